// Stand-in for analytics (com.google.firebase:firebase-analytics, not served by Maven Central):
// records the events in memory and writes them to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        Log.i("Analytics", name + " " + params);
    }

    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
