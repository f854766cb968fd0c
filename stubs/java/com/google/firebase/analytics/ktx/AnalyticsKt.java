// Stand-in for analytics (com.google.firebase:firebase-analytics-ktx, not served by Maven Central).
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
