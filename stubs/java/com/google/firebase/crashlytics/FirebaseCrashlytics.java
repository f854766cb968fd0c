// Stand-in for crash reporting (com.google.firebase:firebase-crashlytics, not served by Maven Central):
// keeps the breadcrumb log in memory and writes it to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> logs = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.i("Crashlytics", String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        log(Log.getStackTraceString(throwable));
    }

    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
