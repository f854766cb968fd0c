package session;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltanor.core.CoreApplication;

/**
 * The push session of the app and its notification permission (the push SDK's Notifications
 * entry point is not part of the build).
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
    }
}
