// Stand-in for attribution analytics (com.appsflyer:af-android-sdk, not served by Maven Central):
// writes each event to the Android log.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", eventName + " " + eventValues);
    }
}
