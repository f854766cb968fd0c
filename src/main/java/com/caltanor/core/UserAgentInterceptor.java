package com.caltanor.core;

import S9.i_2;

import T9.C_2;

import Y3.w_2;

import android.os.Build;

import app.util.k_2;
import app.util.l_2;

/**
 * Sets a User-Agent header from the app name, the configured version and device build fields, then
 * forwards the request to next.
 */
public final class UserAgentInterceptor extends l_2 implements ga.l_2 {
    public final ga.l_2<w_2, w_2> next;
    public final CoreApplication application;

    public UserAgentInterceptor(CoreApplication application, ga.l_2<? super w_2, ? extends w_2> next) {
        super(1);
        this.application = application;
        this.next = (ga.l_2<w_2, w_2>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        w_2 apiRequest = (w_2) p1;
        k_2.f(apiRequest, "req");
        String appName = application.getApplicationContext().getString(2131951677);
        k_2.e(appName, "getString(...)");
        ConfigSingleton.ConfigLoader loader = ConfigSingleton.loader;
        // Needs a loaded config, which is null when the stored CONFIG value was empty or could not
        // be parsed.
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
        P0.a_2.f(builder, ") [", manufacturer, " ", model);
        P0.a_2.f(builder, " Android ", release, " Build/", buildId);
        // Example: "Shop 2.1 (21) [Maker X1 Android 14 Build/AB12] ", including the trailing
        // space.
        String userAgent = builder.append("] ").toString();
        apiRequest.h(C_2.E(new i_2<>("User-Agent", userAgent)));
        return (w_2) next.invoke(apiRequest);
    }
}
