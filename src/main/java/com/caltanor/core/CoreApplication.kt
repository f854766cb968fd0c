package com.caltanor.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Bundle
import app.impulse.CurrentActivityTracker
import app.impulse.PreferencesStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.google.gson.GsonBuilder
import java.io.InputStream
import java.net.URL
import java.util.UUID
import session.AppSession

/**
 * Base Application: keeps the core config (also stored under the CONFIG preference for
 * ConfigSingleton), the preferences store, the device id and the activity on screen.
 */
open class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A new Application (a new process on a device; a new test here) reads its own preferences.
        preferencesStore = null
        // The default Firebase app, as firebase-common's init provider makes it on a device (sign-in,
        // the chat's database).
        com.google.firebase.FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(callbacks)
    }

    /** Stores the config for ConfigSingleton and reads (or makes) the unique device id. */
    fun setupApplicationWithConfig(config: CaltanorCoreConfig) {
        instance = this
        val singleton = ConfigSingleton()
        singleton.config = config
        getPreferences().putString("CONFIG", GsonBuilder().create().toJson(singleton))
        ConfigSingleton.instance = singleton
        uniqueID = createUniqueId("UNIQUE_DEVICE_ID")
        // The push SDK starts with the config's app id; its subscription id is the player id the app
        // sends with chats, suggestions, profiles and orders (PUSH_USER_ID_KEY).
        AppSession.getInstance().initWithContext(this, config.oneSignalAppId)
        getPreferences().putString("PUSH_USER_ID_KEY", AppSession.getInstance().getPushSubscriptionId() ?: "")
        // Every request gets the app's User-Agent and is counted for the idling resources (the
        // response handlers count it down).
        // FuelManager is one per process: an Application created again in the same process (a
        // host running several tests) takes out the interceptors the earlier one added, so each
        // request is counted and routed once.
        addedInterceptors.forEach { FuelManager.instance.removeRequestInterceptor(it) }
        val userAgent: (((Request) -> Request) -> ((Request) -> Request)) = { next -> @Suppress("UNCHECKED_CAST") (UserAgentInterceptor(this, next) as (Request) -> Request) }
        val idling: (((Request) -> Request) -> ((Request) -> Request)) = { next -> @Suppress("UNCHECKED_CAST") (IdlingRequestInterceptor(next) as (Request) -> Request) }
        FuelManager.instance.addRequestInterceptor(userAgent)
        FuelManager.instance.addRequestInterceptor(idling)
        // The setting "caltanor.server" (read once here) sends every request to that server instead.
        server = System.getProperty("caltanor.server")?.trimEnd('/')
        websocketServer = System.getProperty("caltanor.server.websockets")?.trimEnd('/') ?: server
        val routing: (((Request) -> Request) -> ((Request) -> Request)) = { next -> { request -> request.url = URL(route(request.url.toString())); next(request) } }
        FuelManager.instance.addRequestInterceptor(routing)
        addedInterceptors = listOf(userAgent, idling, routing)
        // Glide fetches images itself (each http(s) image ends as a GlideUrl): the setting routes them as well.
        if (server != null) Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, RoutedImageLoaderFactory)
    }

    /** The id stored under key; a new random one is stored when there is none. */
    fun createUniqueId(key: String): String {
        val stored = getPreferences().getString(key)
        if (stored.isNotEmpty()) {
            return stored
        }
        val id = UUID.randomUUID().toString()
        getPreferences().putString(key, id)
        return id
    }

    /** The signed-in customer's access token, kept under CURRENT_ACCESS_TOKEN_V2. */
    class Session {
        fun getAccessToken(default: String): String {
            val token = getPreferences().getString("CURRENT_ACCESS_TOKEN_V2")
            return if (token.isEmpty()) default else token
        }

        fun setAccessToken(token: String?) {
            getPreferences().putString("CURRENT_ACCESS_TOKEN_V2", token ?: "")
        }
    }

    /**
     * Keeps the activity on screen for code that needs one outside an activity. The tracking is
     * app.impulse.CurrentActivityTracker's (the last activity created, started, resumed or paused);
     * callers read it under the names below.
     */
    class ActivityCallbacks : ActivityLifecycleCallbacks {
        private val tracker = CurrentActivityTracker()
        @JvmField var activity: Activity? = null
        @JvmField var currentActivity: Activity? = null
        @JvmField var cartManager: Activity? = null
        @JvmField var cartListener: Activity? = null

        private fun keep() {
            val a = tracker.currentActivity
            activity = a
            currentActivity = a
            cartManager = a
            cartListener = a
        }

        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) { tracker.onActivityCreated(a, savedInstanceState); keep() }
        override fun onActivityStarted(a: Activity) { tracker.onActivityStarted(a); keep() }
        override fun onActivityResumed(a: Activity) { tracker.onActivityResumed(a); keep() }
        override fun onActivityPaused(a: Activity) { tracker.onActivityPaused(a); keep() }
        override fun onActivityStopped(a: Activity) { tracker.onActivityStopped(a) }
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) { tracker.onActivitySaveInstanceState(a, outState) }
        override fun onActivityDestroyed(a: Activity) { tracker.onActivityDestroyed(a) }
    }

    /** The named preferences of the application running now. */
    private class CurrentPreferences(private val name: String, private val mode: Int) : SharedPreferences {
        private fun prefs(): SharedPreferences = getContext().getSharedPreferences(name, mode)
        override fun getAll(): MutableMap<String, *> = prefs().all
        override fun getString(key: String?, defValue: String?): String? = prefs().getString(key, defValue)
        override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = prefs().getStringSet(key, defValues)
        override fun getInt(key: String?, defValue: Int): Int = prefs().getInt(key, defValue)
        override fun getLong(key: String?, defValue: Long): Long = prefs().getLong(key, defValue)
        override fun getFloat(key: String?, defValue: Float): Float = prefs().getFloat(key, defValue)
        override fun getBoolean(key: String?, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)
        override fun contains(key: String?): Boolean = prefs().contains(key)
        override fun edit(): SharedPreferences.Editor = prefs().edit()
        override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs().registerOnSharedPreferenceChangeListener(listener)
        override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs().unregisterOnSharedPreferenceChangeListener(listener)
    }

    /** Glide's URL loader, each address routed (route) before it is fetched. */
    private object RoutedImageLoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = HttpGlideUrlLoader(object : ModelCache<GlideUrl, GlideUrl>() {
            override fun get(model: GlideUrl, width: Int, height: Int) = GlideUrl(route(model.toStringUrl()))
        })
        override fun teardown() {}
    }

    /** The application context, under the name some callers use. */
    object ContextProvider {
        @JvmStatic fun getAppContext(): Context = getContext()
    }

    companion object {
        @JvmField var uniqueID: String? = null
        @JvmField val callbacks = ActivityCallbacks()
        private var instance: CoreApplication? = null
        private var preferencesStore: PreferencesStore? = null
        private val session = Session()

        @JvmStatic fun getInstance(): CoreApplication = instance!!

        @JvmStatic fun getContext(): Context = instance!!.applicationContext ?: instance!!

        /**
         * The preferences store. Its preferences are always those of the application running now
         * (CurrentPreferences), so a store kept in a static field stays right when the host starts
         * the application again in the same process.
         */
        @JvmStatic fun getPreferences(): PreferencesStore {
            return preferencesStore ?: PreferencesStore(object : ContextWrapper(getContext()) {
                override fun getSharedPreferences(name: String, mode: Int): SharedPreferences = CurrentPreferences(name, mode)
            }).also { preferencesStore = it }
        }

        /**
         * The saved settings under the name PaymentTypeHandler reads them by (getInt/getBoolean of
         * TYPE_ID_V20, GROUP_ID_V20, ON_V20, which CreateOrderCallback writes): the preferences store.
         */
        @JvmStatic fun getConfig(): PreferencesStore = getPreferences()

        @JvmStatic fun getSession(): Session = session

        /** The setting caltanor.server: the address of the server that answers in place of every host. */
        @JvmField var server: String? = null

        /** The request interceptors setupApplicationWithConfig added to FuelManager last. */
        private var addedInterceptors: List<((Request) -> Request) -> ((Request) -> Request)> = emptyList()

        /** Where websockets go when the setting is set ("caltanor.server.websockets", else the server). */
        @JvmField var websocketServer: String? = null

        /**
         * The address a request goes to: unchanged when the setting is unset; otherwise
         * `scheme://host/path?query` becomes `<server>/host/path?query`.
         */
        @JvmStatic fun route(url: String): String {
            val target = server ?: return url
            if (url.startsWith(target) || url.startsWith(websocketServer ?: target)) return url
            val match = Regex("^[a-zA-Z]+://([^/?#]+)(.*)$").find(url) ?: return url
            return target + "/" + match.groupValues[1] + match.groupValues[2]
        }

        /** The address a websocket opens: like route, to the websocket server when the setting is set. */
        @JvmStatic fun routeWebSocket(url: String): String {
            val target = websocketServer ?: return url
            val match = Regex("^[a-zA-Z]+://([^/?#]+)(.*)$").find(url) ?: return url
            return target + "/" + match.groupValues[1] + match.groupValues[2]
        }
    }
}
