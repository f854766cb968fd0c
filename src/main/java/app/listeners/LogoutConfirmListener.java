/*
 * Handler for a splash-screen dialog button that does one of two things, chosen at construction.
 * With logout set, it restarts the splash screen carrying a logout marker; otherwise it continues
 * to the address screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.SplashActivity;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final boolean logout;
    public final SplashActivity activity;

    public LogoutConfirmListener(boolean z9, SplashActivity splashActivity) {
        this.logout = z9;
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = SplashActivity.STARTUP_FLAG;
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (this.logout) {
            // The new intent targets SplashActivity from the application context.
            Intent intent = new Intent(splashActivity.getApplicationContext(), SplashActivity.class);
            // The flag is FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing splash instance
            // are removed when it is brought forward.
            intent.setFlags(67108864);
            intent.putExtra("logout", true);
            splashActivity.startActivity(intent);
            return;
        }
        // Without logout, the flow stays on this splash instance and moves on to address
        // selection.
        splashActivity.openAddressScreen();
    }
}
