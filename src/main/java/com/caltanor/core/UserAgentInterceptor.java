/*
 * Request step that stamps each outgoing Fuel request with a User-Agent header, then passes the
 * request to next and returns next's result. The header is built from the app-name string
 * resource, the version name and code in the shared config, and the device's Build fields.
 */
package com.caltanor.core;
import app.util.k_2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.github.kittinunf.fuel.core.Request;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgentInterceptor extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Request, Request> next;
    public final CoreApplication application;

    public UserAgentInterceptor(CoreApplication application, kotlin.jvm.functions.Function1<? super Request, ? extends Request> next) {
        super(1);
        this.application = application;
        this.next = (kotlin.jvm.functions.Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        Request apiRequest = (Request) p1;
        k_2.f(apiRequest, "req");
        String appName = application.getApplicationContext().getString(2131951677);
        k_2.e(appName, "getString(...)");
        ConfigSingleton.ConfigLoader loader = ConfigSingleton.loader;
        // Each getInstance call takes the loader's lock and may load the config from preferences.
        // config is null if that load fell back to an empty instance.
        CaltanorCoreConfig config = loader.getInstance().config;
        k_2.c(config);
        String versionName = config.getVersionName();
        CaltanorCoreConfig config1 = loader.getInstance().config;
        k_2.c(config1);
        int versionCode = config1.getVersionCode();
        String buildId = Build.ID;
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // "<app> <version> (<code>) [<manufacturer> <model> Android <release> Build/<id>] "
        StringBuilder builder = new StringBuilder();
        builder.append(appName);
        builder.append(" ");
        builder.append(versionName);
        builder.append(" (");
        builder.append(versionCode);
        builder.append(") [").append(manufacturer).append(" ").append(model);
        builder.append(" Android ").append(release).append(" Build/").append(buildId);
        // With made-up values the header reads "Shop 1.2.0 (120) [Maker Phone Android 14
        // Build/AB12] ", including the trailing space.
        String userAgent = builder.append("] ").toString();
        apiRequest.header(MapsKt.mapOf(new Pair<>("User-Agent", userAgent)));
        return (Request) next.invoke(apiRequest);
    }
}
