/*
 * Sends the user from the splash screen to the app-store page of this app, then closes the splash
 * screen. The package id comes from the shared core config.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.SplashActivity;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public MarketRedirectListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = SplashActivity.STARTUP_FLAG;
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        try {
            CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
            // A null config throws here, and only ActivityNotFoundException is caught below, so
            // that failure leaves the handler.
            Intrinsics.checkNotNull(config);
            // The link is the market scheme's details path followed by the configured application
            // id.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + config.getApplicationId()));
            // The flag is FLAG_ACTIVITY_NEW_TASK, so the store opens in its own task.
            intent.addFlags(268435456);
            intent.putExtra("requestCode", 123);
            splashActivity.resultLauncher.launch(intent);
            // The splash activity finishes right after the launch, so returning from the store
            // does not land on it.
            splashActivity.finish();
        } catch (ActivityNotFoundException e) {
            // Without a store app, the error is only printed and finish() is skipped, so the
            // splash screen stays open.
            e.printStackTrace();
        }
    }
}
