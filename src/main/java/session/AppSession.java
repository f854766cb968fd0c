package session;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltanor.core.CoreApplication;

/**
 * The push session of the app and its notification permission (the push SDK's Notifications
 * entry point is not part of the build). Stand-in for the push SDK (OneSignal), a device service:
 * initWithContext gives the device its push subscription id (kept in the SDK's own preferences);
 * Notifications.deliver hands it a push as the SDK's service receives one and shows it as the SDK
 * does when the app registers no handler of its own: a notification whose tap opens the launcher
 * activity.
 */
public final class AppSession {
    private static final AppSession INSTANCE = new AppSession();
    private final Notifications notifications = new Notifications();

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    private String appId;
    private String subscriptionId;

    /** Starts the SDK for the app id; the subscription id is made once per installation. */
    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        android.content.SharedPreferences prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        subscriptionId = prefs.getString("push_subscription_id", null);
        if (subscriptionId == null) {
            subscriptionId = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("push_subscription_id", subscriptionId).apply();
        }
    }

    public String getAppId() {
        return appId;
    }

    /** The push subscription id (the player id the backend sends pushes to); null before initWithContext. */
    public String getPushSubscriptionId() {
        return subscriptionId;
    }

    public static final class Notifications {
        public static final int REQUEST_CODE = 5231;

        /**
         * True when notifications may be posted. Otherwise, from Android 13 on, the activity on
         * screen asks the user for the permission (on the main thread); the answer comes to that
         * activity. fallbackToSettings is kept for callers, the system dialog is the only prompt.
         */
        public boolean requestPermission(boolean fallbackToSettings) {
            if (Build.VERSION.SDK_INT < 33) {
                return true;
            }
            if (ContextCompat.checkSelfPermission(CoreApplication.Companion.getContext(),
                    "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            final Activity activity = CoreApplication.callbacks.currentActivity;
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.POST_NOTIFICATIONS"}, REQUEST_CODE));
            }
            return false;
        }

        /**
         * A push arrives: shown when notifications may be posted (the id it was posted under),
         * else dropped (-1). A tap opens the app's launcher activity with the push's data as extras.
         */
        public int deliver(Context context, String title, String body, java.util.Map<String, String> data) {
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                    "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                return -1;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous",
                    NotificationManager.IMPORTANCE_DEFAULT));
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            }
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (data != null) {
                for (java.util.Map.Entry<String, String> entry : data.entrySet()) {
                    open.putExtra(entry.getKey(), entry.getValue());
                }
            }
            int id = ++lastId;
            Notification notification = new Notification.Builder(context, "fcm_fallback_notification_channel")
                    .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE))
                    .build();
            manager.notify(id, notification);
            return id;
        }

        private int lastId;
    }
}
