package results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;

/**
 * Result of the club sign-in started from the cart: with IS_CRM_LOGGED true the checkout goes on
 * to the customer information screen after the cart check.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CartActivity activity;

    public ResultCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        Bundle extras = data != null ? data.getExtras() : null;
        if (extras != null && extras.getBoolean("IS_CRM_LOGGED")) {
            activity.launchIntent = new Intent(activity, InformationActivity.class);
            activity.checkAgeRestrictionAndProceed();
        }
    }
}
