package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caltanor.core.activities.SplashActivity;

/**
 * Result of a screen the splash started for a result: the splash then goes on to the address
 * screen, as it does after the session check.
 */
public final class LaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SplashActivity activity;

    public LaunchResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        this.activity.openAddressScreen();
    }
}
