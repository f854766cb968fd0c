/*
 * Runs one of several jobs, chosen by taskType, on whatever thread executes it. The jobs are
 * timing out a pending IPC request, running the full startup of a measurement app, attaching a
 * newly connected remote service, and handing work to another handler. owner and payload are
 * untyped and cast differently in each case, so whoever creates the task must pair the right
 * objects with each type. Startup initializes components in a fixed order and checks how many were
 * counted. It then applies consent defaults from flags, preferences and a remote settings bundle,
 * reconciles stored app ids, and queues the first service request.
 */
package app.measurement.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import measurement.BundleTask;
import measurement.CatalogHandler;
import measurement.CategoryClickListener;
import measurement.CheckoutFragment;
import measurement.ConnectionHolder;
import measurement.ConsentDefaults;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.Experiments;
import measurement.FirstOpenStore;
import measurement.FlagReader;
import measurement.InformationSheet2;
import measurement.LogBuilder;
import measurement.Logger;
import measurement.MeasurementApp;
import measurement.OperatingTimeSelector;
import measurement.ReceiverStarter;
import measurement.ResultHolder;
import measurement.RolloutState;
import measurement.RunConfig;
import measurement.ScheduleManager;
import measurement.ServiceHelper;
import measurement.ServiceRef;
import measurement.SetupTask;
import measurement.TcfListener;
import measurement.TcfPrefListener;
import measurement.TcfState;
import measurement.TriggerReceiver;
import measurement.TutorialBinding;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqs;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    /**
     * Selects the branch in run(): 0 is the IPC timeout, 1 is startup, 2 is the service
     * connection, and any other value goes to the default delegation.
     */
    public final int taskType;
    /**
     * Its meaning depends on taskType. In case 0 it is the IpcClient, in case 1 the RunConfig, and
     * in case 2 the ServiceRef.
     */
    public final Object owner;
    /**
     * Its meaning depends on taskType. In case 0 it is the IpcRequest, in case 1 the
     * MeasurementApp, and in case 2 the ConnectionHolder.
     */
    public final Object payload;

    public MeasurementTask(int taskType, Object owner, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                IpcClient client = (IpcClient) this.owner;
                IpcRequest request = (IpcRequest) this.payload;
                int requestId = request.requestId;
                // Locking the client makes the lookup and removal one step. If the request has
                // already left pending, this timeout does nothing.
                synchronized (client) {
                    IpcRequest pendingRequest = client.pending.get(requestId);
                    if (pendingRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pending.remove(requestId);
                        // The request is removed before it fails, so a later response for the same
                        // id no longer finds it in pending.
                        pendingRequest.fail(new IpcException("Timed out waiting for response", null));
                        // After a pending request is dropped, the client is asked to process its
                        // queue again.
                        client.processQueue();
                    }
                }
                return;
            }
            case 1: {
                MeasurementApp app = (MeasurementApp) this.payload;
                RunConfig config = (RunConfig) this.owner;

                TutorialBinding tutorial = app.tutorial;
                MeasurementApp.requireInit(tutorial);
                // All of startup below asserts that it runs on the worker thread.
                tutorial.checkOnWorkerThread();

                // Each component is created, initialized and then stored on app before any later
                // step reads it; for example, app.checkout is read back at the first init guard.
                SetupTask setupTask = new SetupTask(app);
                setupTask.initializeComponent();
                app.setupTask = setupTask;

                long runTime = config.startTime;
                CheckoutFragment checkoutFragment = new CheckoutFragment(app);
                // The cached fields are cleared and startTime is copied from the run config before
                // initialize() runs.
                checkoutFragment.cachedTimestamp = 0L;
                checkoutFragment.cachedValue = null;
                checkoutFragment.startTime = runTime;
                checkoutFragment.initialize();
                app.checkout = checkoutFragment;

                CategoryClickListener catListener = new CategoryClickListener(app);
                catListener.initialize();
                app.categories = catListener;

                CatalogHandler catalogHandler = new CatalogHandler(app);
                catalogHandler.initialize();
                app.catalog = catalogHandler;

                ServiceHelper helper = app.helper;
                // The three guarded inits each throw on a second call and add one to pendingInits.
                // That counter is compared with componentCount after logging.
                if (helper.isInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                helper.initUtils();
                ((MeasurementApp) helper.app).pendingInits.incrementAndGet();
                helper.isInitialized = true;

                OperatingTimeSelector operatingTimeSelector = app.operatingTime;
                if (operatingTimeSelector.isInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                operatingTimeSelector.loadPreferences();
                ((MeasurementApp) operatingTimeSelector.app).pendingInits.incrementAndGet();
                operatingTimeSelector.isInitialized = true;

                CheckoutFragment checkoutFragment2 = app.checkout;
                if (checkoutFragment2.isInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                checkoutFragment2.initIdentity();
                ((MeasurementApp) checkoutFragment2.app).pendingInits.incrementAndGet();
                checkoutFragment2.isInitialized = true;

                Logger logger = app.logger;
                MeasurementApp.requireInit(logger);
                LogBuilder logBuilder = logger.info;
                logBuilder.log("App measurement initialized, version", 92000L);
                MeasurementApp.requireInit(logger);
                logBuilder.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = checkoutFragment.packageName();
                // Despite its name, this is true when app.appId is empty, and only then is a
                // debug-mode hint logged.
                boolean containsKey = TextUtils.isEmpty(app.appId);
                FlagReader flags = app.flags;
                if (containsKey) {
                    String firebaseAnalyticsMessage;
                    // If the package already matches the debugPackage flag, the message explains
                    // how to turn debug mode off; otherwise it gives the command to turn it on for
                    // this package.
                    if (helper.isDebugPackage(packageName, flags.debugPackage)) {
                        MeasurementApp.requireInit(logger);
                        firebaseAnalyticsMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementApp.requireInit(logger);
                        firebaseAnalyticsMessage = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName;
                    }
                    logBuilder.log(firebaseAnalyticsMessage);
                }
                MeasurementApp.requireInit(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = app.componentCount;
                AtomicInteger atomicInteger = app.pendingInits;
                // A count mismatch is only logged. Startup continues and app.initialized is still
                // set to true.
                if (componentCount != atomicInteger.get()) {
                    MeasurementApp.requireInit(logger);
                    logger.error.log("Not all components initialized", app.componentCount, Integer.valueOf(atomicInteger.get()));
                }
                app.initialized = true;
                // The settings may be null, so every later use of them checks for null first.
                zzdq remoteConfig = config.settings;
                TutorialBinding tutorialBinding = app.tutorial;
                MeasurementApp.requireInit(tutorialBinding);
                tutorialBinding.checkOnWorkerThread();
                // The trigger receiver is registered only when both flag checks pass and the
                // trigger support level is exactly 1.
                if (zzpz.zza() && flags.isFlagEnabled(null, Experiments.TRIGGERS_FLAG)) {
                    MeasurementApp.requireReady(helper);
                    helper.checkOnWorkerThread();
                    if (helper.triggerSupportLevel() == 1L) {
                        helper.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementApp helperApp = (MeasurementApp) helper.app;
                        TriggerReceiver triggerReceiver = new TriggerReceiver(helperApp);
                        X0.a_2.registerReceiver(helperApp.context, triggerReceiver, intentFilter, 2);
                        helper.zzj().debug.log("Registered app receiver");
                    }
                }
                MeasurementApp.requireReady(operatingTimeSelector);
                // The stored consent is kept as the fallback that is applied when no default below
                // is chosen.
                ConsentSettings consentSettings = operatingTimeSelector.getConsent();
                long firstOpenTime = app.firstOpenTime;
                InformationSheet2 sheet = app.sheet;
                ConsentSettings consentSettings2 = null;
                // Both branches follow the same priority with different value types. The flag path
                // reads tri-state ConsentStatus values and the other path reads nullable Booleans.
                // First come the manifest defaults at source -10 if that source is allowed. Next,
                // if a gmp app id exists and the stored consent comes from one of the listed
                // sources, an empty -10 consent is written. Last, with no gmp app id, the remote
                // bundle is used at source 30.
                if (zzny.zza() && flags.isFlagEnabled(null, Experiments.CONSENT_DEFAULTS_FLAG)) {
                    ConsentStatus consentStatus3 = flags.readConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus consentStatus4 = flags.readConsentStatus("google_analytics_default_allow_analytics_storage");
                    // Example: ad storage is GRANTED-like and analytics is UNINITIALIZED. The
                    // first half of the test passes, and both entries go into the map, with
                    // analytics kept as UNINITIALIZED.
                    if ((consentStatus3 != ConsentStatus.UNINITIALIZED || consentStatus4 != ConsentStatus.UNINITIALIZED) && operatingTimeSelector.allowsConsentSource(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentSettings.ConsentType.class);
                        enumMap.put(ConsentSettings.ConsentType.AD_STORAGE, consentStatus3);
                        enumMap.put(ConsentSettings.ConsentType.ANALYTICS_STORAGE, consentStatus4);
                        consentSettings2 = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(app.getCheckout().gmpAppId()) && (consentSettings.source == 0 || consentSettings.source == 30 || consentSettings.source == 10 || consentSettings.source == 30 || consentSettings.source == 30 || consentSettings.source == 40)) {
                        MeasurementApp.requireAlive(sheet);
                        sheet.setConsent(new ConsentSettings((Boolean) null, (Boolean) null, -10), firstOpenTime, false);
                    } else if (TextUtils.isEmpty(app.getCheckout().gmpAppId()) && remoteConfig != null && remoteConfig.zzg != null && operatingTimeSelector.allowsConsentSource(30)) {
                        consentSettings2 = ConsentSettings.fromDefaults(30, remoteConfig.zzg);
                        // Remote defaults with no values are dropped, so the stored consent is
                        // used instead.
                        if (!consentSettings2.hasAnyValue()) {
                            consentSettings2 = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = flags.readBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = flags.readBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && operatingTimeSelector.allowsConsentSource(-10)) {
                        consentSettings2 = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(app.getCheckout().gmpAppId()) && (consentSettings.source == 0 || consentSettings.source == 30 || consentSettings.source == 10 || consentSettings.source == 30 || consentSettings.source == 30 || consentSettings.source == 40)) {
                        MeasurementApp.requireAlive(sheet);
                        sheet.setConsent(new ConsentSettings((Boolean) null, (Boolean) null, -10), firstOpenTime, false);
                    } else if (TextUtils.isEmpty(app.getCheckout().gmpAppId()) && remoteConfig != null && remoteConfig.zzg != null && operatingTimeSelector.allowsConsentSource(30)) {
                        consentSettings2 = ConsentSettings.fromDefaults(30, remoteConfig.zzg);
                        if (!consentSettings2.hasAnyValue()) {
                            consentSettings2 = null;
                        }
                    }
                }
                // A chosen default is written with persistence controlled by the persist flag.
                // Otherwise the stored consent is passed on unchanged.
                if (consentSettings2 != null) {
                    MeasurementApp.requireAlive(sheet);
                    sheet.setConsent(consentSettings2, firstOpenTime, flags.isFlagEnabled(null, Experiments.CONSENT_PERSIST_FLAG));
                } else {
                    consentSettings2 = consentSettings;
                }
                MeasurementApp.requireAlive(sheet);
                sheet.applyStoredConsent(consentSettings2);
                operatingTimeSelector.checkOnWorkerThread();
                String string = operatingTimeSelector.prefs().getString("dma_consent_settings", null);
                // The stored DMA consent source gates which defaults below may override it,
                // through isAllowedAt.
                int alloAdsPersonalizationStatus = ConsentDefaults.parseDma(string).dmaValue;
                // A labeled block lets a successful manifest default skip the gmp and remote
                // fallbacks.
                dmaDefaults:
                {
                    if (zzny.zza() && flags.isFlagEnabled(null, Experiments.CONSENT_DEFAULTS_FLAG)) {
                        ConsentStatus consentStatus5 = flags.readConsentStatus("google_analytics_default_allow_ad_user_data");
                        // An UNINITIALIZED manifest value falls through to the fallbacks, as does
                        // one whose source -10 is not allowed over the stored source.
                        if (consentStatus5 != ConsentStatus.UNINITIALIZED && ConsentSettings.isAllowedAt(-10, alloAdsPersonalizationStatus)) {
                            MeasurementApp.requireAlive(sheet);
                            EnumMap enumMap2 = new EnumMap(ConsentSettings.ConsentType.class);
                            enumMap2.put(ConsentSettings.ConsentType.AD_USER_DATA, consentStatus5);
                            ConsentDefaults consentDefaults = new ConsentDefaults(enumMap2, -10, (Boolean) null, (String) null);
                            sheet.setDmaConsent(consentDefaults, flags.isFlagEnabled(null, Experiments.CONSENT_PERSIST_FLAG));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = flags.readBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.isAllowedAt(-10, alloAdsPersonalizationStatus)) {
                            MeasurementApp.requireAlive(sheet);
                            ConsentDefaults consentDefaults4 = new ConsentDefaults(adUserData, -10, (Boolean) null, (String) null);
                            sheet.setDmaConsent(consentDefaults4, flags.isFlagEnabled(null, Experiments.CONSENT_PERSIST_FLAG));
                            break dmaDefaults;
                        }
                    }
                    // The fallbacks run when there is no gmp app id or the stored DMA source is
                    // something other than 0 or 30. Example: with a gmp app id and a stored source
                    // of 30, the else branch writes an empty -10 DMA consent instead.
                    if (TextUtils.isEmpty(app.getCheckout().gmpAppId()) || !(alloAdsPersonalizationStatus == 0 || alloAdsPersonalizationStatus == 30)) {
                        boolean hasConsentValues = false;
                        if (TextUtils.isEmpty(app.getCheckout().gmpAppId()) && remoteConfig != null && remoteConfig.zzg != null && ConsentSettings.isAllowedAt(30, alloAdsPersonalizationStatus)) {
                            ConsentDefaults consentDefaults2 = ConsentDefaults.fromBundle(30, remoteConfig.zzg);
                            // The scan stops at the first value that is not UNINITIALIZED. A
                            // remote default that only holds UNINITIALIZED entries is therefore
                            // never written.
                            Iterator it = consentDefaults2.map.values().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (((ConsentStatus) it.next()) != ConsentStatus.UNINITIALIZED) {
                                    hasConsentValues = true;
                                    break;
                                }
                            }
                            if (hasConsentValues) {
                                MeasurementApp.requireAlive(sheet);
                                sheet.setDmaConsent(consentDefaults2, flags.isFlagEnabled(null, Experiments.CONSENT_PERSIST_FLAG));
                            }
                        }
                        // The personalized-ads user property is taken from the remote bundle only
                        // when no personalizedAds value is stored yet.
                        if (TextUtils.isEmpty(app.getCheckout().gmpAppId()) && remoteConfig != null && remoteConfig.zzg != null && operatingTimeSelector.personalizedAds.get() == null) {
                            Boolean adsPersonalizationConsentValues = ConsentDefaults.personalizedAdsFrom(remoteConfig.zzg);
                            if (adsPersonalizationConsentValues != null) {
                                MeasurementApp.requireAlive(sheet);
                                sheet.setUserProperty(remoteConfig.zze, "allow_personalized_ads", adsPersonalizationConsentValues.toString(), false);
                            }
                        }
                    } else {
                        MeasurementApp.requireAlive(sheet);
                        ConsentDefaults consentDefaults3 = new ConsentDefaults((Boolean) null, -10, (Boolean) null, (String) null);
                        sheet.setDmaConsent(consentDefaults3, flags.isFlagEnabled(null, Experiments.CONSENT_PERSIST_FLAG));
                    }
                }
                if (zzqs.zza() && flags.isFlagEnabled(null, Experiments.TCF_FLAG)) {
                    Boolean tcfEnabled = flags.readBoolean("google_analytics_tcf_data_enabled");
                    // A missing manifest value counts as enabled; only an explicit false turns the
                    // TCF client off.
                    if (tcfEnabled == null || tcfEnabled) {
                        MeasurementApp.requireInit(logger);
                        logger.debug.log("TCF client enabled.");
                        MeasurementApp.requireAlive(sheet);
                        sheet.checkOnWorkerThread();
                        sheet.zzj().debug.log("Register tcfPrefChangeListener.");
                        // The listener pair is created only if none exists, so the same object is
                        // registered with the shared preferences.
                        if (sheet.tcfListener == null) {
                            sheet.tcfPrefListener = new TcfPrefListener(sheet, (MeasurementApp) sheet.app);
                            TcfListener consentManager = new TcfListener();
                            consentManager.sheet = sheet;
                            sheet.tcfListener = consentManager;
                        }
                        sheet.getStore().sharedPrefs().registerOnSharedPreferenceChangeListener(sheet.tcfListener);
                        MeasurementApp.requireAlive(sheet);
                        // After registering, the current TCF data is read once so that the state
                        // does not wait for the first preference change.
                        sheet.refreshTcfData();
                    }
                }
                FirstOpenStore storedDate = operatingTimeSelector.firstOpen;
                // A value of 0 means first open was never stored, so the first run persists this
                // run's time. An app id change later overwrites it.
                if (storedDate.get() == 0L) {
                    MeasurementApp.requireInit(logger);
                    logger.verbose.log("Persisting first open", Long.valueOf(firstOpenTime));
                    storedDate.set(firstOpenTime);
                }
                MeasurementApp.requireAlive(sheet);
                TcfState tcfState = sheet.tcfState;
                // An active TCF state that is stale clears the stored TCF value.
                if (tcfState.isActive() && tcfState.isStale()) {
                    OperatingTimeSelector operatingTimeSelector2 = tcfState.app.operatingTime;
                    MeasurementApp.requireReady(operatingTimeSelector2);
                    operatingTimeSelector2.storedTcf.set(null);
                }
                // The label lets the case with neither a gmp nor an admob id skip the collection
                // and scheduling steps.
                setup:
                {
                    // When uploading is impossible and the app is enabled, only diagnostics are
                    // logged: missing permissions and missing components. No setup follows.
                    if (!app.canUpload()) {
                        if (app.isEnabled()) {
                            MeasurementApp.requireReady(helper);
                            if (!helper.hasPermission("android.permission.INTERNET")) {
                                MeasurementApp.requireInit(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!helper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementApp.requireInit(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context3 = app.context;
                            // The receiver and service registration checks are skipped when the
                            // first check holds or when flags report a service override.
                            if (!S4.c_2.a(context3).c() && !flags.hasServiceOverride()) {
                                if (!ServiceHelper.isReceiverEnabled(context3)) {
                                    MeasurementApp.requireInit(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ServiceHelper.isServiceEnabled(context3)) {
                                    MeasurementApp.requireInit(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementApp.requireInit(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(app.getCheckout().gmpAppId());
                        RolloutState rolloutState = operatingTimeSelector.appInstanceId;
                        appIds:
                        {
                            // The appIds block is skipped only when both the gmp app id and the
                            // admob app id are empty.
                            if (noGmpAppId) {
                                CheckoutFragment identity = app.getCheckout();
                                identity.checkInitialized();
                                if (TextUtils.isEmpty(identity.admobAppId)) {
                                    break appIds;
                                }
                            }
                            app.verifyState();
                            String appId = app.getCheckout().gmpAppId();
                            operatingTimeSelector.checkOnWorkerThread();
                            String string2 = operatingTimeSelector.prefs().getString("gmp_app_id", null);
                            CheckoutFragment identity = app.getCheckout();
                            identity.checkInitialized();
                            String appId2 = identity.admobAppId;
                            operatingTimeSelector.checkOnWorkerThread();
                            String string3 = operatingTimeSelector.prefs().getString("admob_app_id", null);
                            // The current ids are compared with those saved by the previous
                            // startup. When they change, preferences are wiped, the local store is
                            // reset, the catalog reconnects, first open is reset to this run's
                            // time, and the app instance id is cleared.
                            if (ServiceHelper.appIdChanged(appId, string2, appId2, string3)) {
                                MeasurementApp.requireInit(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                operatingTimeSelector.checkOnWorkerThread();
                                operatingTimeSelector.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                // The measurement switch is read before clear() because clear
                                // would erase it. null means it was never set, so nothing is
                                // restored.
                                if (operatingTimeSelector.prefs().contains("measurement_enabled")) {
                                    measurementEnabled = operatingTimeSelector.prefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences measurementEnabledSetting = operatingTimeSelector.prefs();
                                SharedPreferences.Editor editor = measurementEnabledSetting.edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    // Keep the measurement switch across the reset
                                    operatingTimeSelector.checkOnWorkerThread();
                                    SharedPreferences.Editor restoreEditor = operatingTimeSelector.prefs().edit();
                                    restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    restoreEditor.apply();
                                }
                                // The catalog is disconnected and then reconnected, so the service
                                // is chosen again for the new app id.
                                app.localStore().reset();
                                app.catalog.disconnect();
                                app.catalog.connectIfNeeded();
                                storedDate.set(firstOpenTime);
                                rolloutState.set(null);
                            }
                            // The current ids are saved so that the next startup compares against
                            // them.
                            String appId3 = app.getCheckout().gmpAppId();
                            operatingTimeSelector.checkOnWorkerThread();
                            SharedPreferences.Editor editor2 = operatingTimeSelector.prefs().edit();
                            editor2.putString("gmp_app_id", appId3);
                            editor2.apply();
                            CheckoutFragment identity2 = app.getCheckout();
                            identity2.checkInitialized();
                            String appId4 = identity2.admobAppId;
                            operatingTimeSelector.checkOnWorkerThread();
                            SharedPreferences.Editor editor3 = operatingTimeSelector.prefs().edit();
                            editor3.putString("admob_app_id", appId4);
                            editor3.apply();
                        }
                        // Without analytics storage consent, the app instance id is cleared before
                        // it reaches the sheet.
                        if (!operatingTimeSelector.getConsent().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                            rolloutState.set(null);
                        }
                        MeasurementApp.requireAlive(sheet);
                        sheet.setAppInstanceId(rolloutState.get());
                        MeasurementApp.requireReady(helper);
                        // The class-load probe detects whether the remote config library is on the
                        // classpath. Only its absence, together with stored rollouts, clears those
                        // rollouts.
                        try {
                            ((MeasurementApp) helper.app).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e2) {
                            RolloutState rollouts = operatingTimeSelector.rollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementApp.requireInit(logger);
                                logger.warning.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // The same empty-id test is repeated because the earlier appIds block only
                        // skipped id bookkeeping, not the steps below.
                        if (TextUtils.isEmpty(app.getCheckout().gmpAppId())) {
                            CheckoutFragment identity = app.getCheckout();
                            identity.checkInitialized();
                            if (TextUtils.isEmpty(identity.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean f = app.isEnabled();
                        SharedPreferences sharedPreferences = operatingTimeSelector.preferences;
                        // Deferred collection is written only when the key is absent and
                        // collection is not explicitly deactivated. The stored value is the
                        // inverse of isEnabled. Example: if isEnabled is true,
                        // setDeferredCollection(false) is called.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.readBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                operatingTimeSelector.setDeferredCollection(!f);
                            }
                        }
                        if (f) {
                            MeasurementApp.requireAlive(sheet);
                            sheet.enableCollection();
                        }
                        ScheduleManager scheduleManager = app.scheduler;
                        MeasurementApp.requireAlive(scheduleManager);
                        // The timer is reset first, then the instance id is fetched, and then a
                        // BundleTask with the saved parameters is queued. buildRequest runs only
                        // after both catalog checks pass.
                        scheduleManager.timer.reset();
                        app.getCatalog().fetchInstanceId(new AtomicReference<>());
                        CatalogHandler catalogClient = app.getCatalog();
                        Bundle bundle = operatingTimeSelector.savedParameters.get();
                        catalogClient.checkOnWorkerThread();
                        catalogClient.checkInitialized();
                        ResultHolder request = catalogClient.buildRequest(false);
                        catalogClient.enqueue(new BundleTask(catalogClient, request, bundle));
                    }
                }
                // The same two flag checks and support level gate ReceiverStarter, which runs on
                // its own new thread instead of the worker thread.
                if (zzpz.zza() && flags.isFlagEnabled(null, Experiments.TRIGGERS_FLAG)) {
                    MeasurementApp.requireReady(helper);
                    helper.checkOnWorkerThread();
                    if (helper.triggerSupportLevel() == 1L) {
                        MeasurementApp.requireAlive(sheet);
                        ReceiverStarter startTraceRunnable = new ReceiverStarter();
                        startTraceRunnable.sheet = sheet;
                        new Thread(startTraceRunnable).start();
                    }
                }
                // This is set last, so it becomes true only if every earlier step completed
                // without throwing.
                operatingTimeSelector.setupComplete.set(true);
                return;
            }
            case 2: {
                this.handleConnected();
                return;
            }
            // Any taskType other than 0, 1 or 2 falls through to here.
            default: {
                ((sa.j_2) this.owner).q((ta.d_2) this.payload, S9.q_2.a);
                return;
            }
        }
    }

    /**
     * Under the holder's lock, connecting is cleared first. The ServiceRef is then installed only
     * if the client is not already connected; otherwise the new reference is ignored. Installing
     * it resets the timeout and runs the tasks queued while the service was unavailable.
     */
    private final void handleConnected() {
        synchronized ((ConnectionHolder) this.payload) {
            ((ConnectionHolder) this.payload).connecting = false;
            if (!((ConnectionHolder) this.payload).client.isConnected()) {
                ((ConnectionHolder) this.payload).client.zzj().debug.log("Connected to remote service");
                CatalogHandler catalog = ((ConnectionHolder) this.payload).client;
                ServiceRef ref = (ServiceRef) this.owner;
                catalog.checkOnWorkerThread();
                com.google.android.gms.common.internal.q_2.j(ref);
                catalog.service = ref;
                catalog.resetTimeout();
                catalog.runQueuedTasks();
            }
        }
    }

    // Same as the three-argument constructor with the two objects given in reverse order.
    public MeasurementTask(int taskType, Object payload, Object owner, boolean reversed) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }
}
