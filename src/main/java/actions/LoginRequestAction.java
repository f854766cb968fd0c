package actions;

import app.products.callbacks.ProductsLoginLauncher;

import com.caltanor.core.products.activities.ProductsActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm of the login request sheet of the new home (kind 1): sign-in (AuthActivity.startSignIn),
 * which completes the profile the sheet asks for. Other kinds: the first commit's
 * ProductsLoginLauncher (kind 0) opens the CRM login through the activity's result launcher, whose
 * handler (ProductsV2LoginResultHandler) reloads the home once the CRM login succeeded.
 */
public final class LoginRequestAction extends Lambda implements Function0 {
    public final ProductsActivityV2 activity;
    public final int kind;

    public LoginRequestAction(ProductsActivityV2 activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            // The home's login sheet: the profile is incomplete, so the customer signs in.
            activity.startSignIn();
            return kotlin.Unit.INSTANCE;
        }
        return new ProductsLoginLauncher(activity, 0).invoke();
    }
}
