package app.mainmenu;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.menu.activities.GreenCouponWebViewActivity;
import com.caltanor.core.menu.activities.MainMenuActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.crm2.ProfileCompleteness;
import app.impulse.BrandSession;
import app.impulse.PreferencesStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on an entry of the main menu (MainMenuAdapter): orders (after sign-in when the profile is not
 * complete), the green coupon page at url, the market's information, privacy, notifications, the
 * club (as the club tab opens it) and logout (after a confirmation).
 */
public final class MainMenuItemClickListener extends Lambda implements Function1 {
    public final MainMenuActivity activity;
    public final String url;

    public MainMenuItemClickListener(MainMenuActivity activity, String url) {
        super(1);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public Object invoke(Object value) {
        MainMenuItem item = (MainMenuItem) value;
        MainMenuActivity activity = this.activity;
        switch (item) {
            case ORDERS: {
                activity.pendingIntent = new Intent(activity, OrdersActivity.class);
                // onLoggedIn starts the pending screen once the customer signed in.
                if (ProfileCompleteness.isProfileComplete()) {
                    activity.startActivity(activity.pendingIntent);
                } else {
                    activity.startSignIn();
                }
                break;
            }
            case GREEN_COUPONS: {
                Intent intent = new Intent(activity, GreenCouponWebViewActivity.class);
                intent.putExtra("url", this.url);
                activity.startActivity(intent);
                break;
            }
            case MARKET_INFO:
                activity.startActivity(new Intent(activity, MarketInfoActivity.class));
                break;
            case PRIVACY:
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;
            case NOTIFICATION_CENTER:
                activity.startActivity(new Intent(activity, NotificationCenterActivity.class));
                break;
            case CRM: {
                // As the club tab: a brand CRM logs in through its web page, a customer not yet in
                // the club through the club login, a club member goes to the club screen.
                Intent intent;
                if (BrandSession.getBrandCrm() != null) {
                    intent = new Intent(activity, MercaCRMLoginWebViewActivity.class);
                } else if (!CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED")) {
                    intent = new Intent(activity, LoginCRMActivity.class);
                } else {
                    intent = new Intent(activity, BrandSession.getClubActivityClass());
                }
                activity.startActivity(intent);
                break;
            }
            case LOGOUT: {
                if (activity.isFinishing()) {
                    break;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.logout_title)
                        .setMessage(R.string.do_you_want_logout)
                        .setPositiveButton(R.string.yes, (dialog, which) -> logout(activity))
                        .setNegativeButton(R.string.no, null)
                        .show();
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Forgets the customer, the session tokens and the club login, signs out and starts again from
     * the address screen on a new task.
     */
    private static void logout(MainMenuActivity activity) {
        Customer.Companion.resetStorage();
        PreferencesStore preferences = CoreApplication.Companion.getPreferences();
        preferences.putString("CURRENT_ACCESS_TOKEN_V2", "");
        preferences.putString("REFRESH_ACCESS_TOKEN_V2", "");
        preferences.putString("CRM_USER_ID", "");
        preferences.putBoolean("IS_CRM_LOGGED", Boolean.FALSE);
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(activity, AddressActivity.class);
        // NEW_TASK | CLEAR_TASK | CLEAR_TOP: the address screen alone is left, as after the market menu's logout
        // (REORDER_TO_FRONT would find no address screen to bring forward here, and the new one finishes at once).
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
