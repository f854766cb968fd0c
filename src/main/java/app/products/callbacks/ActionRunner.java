/*
 * Runs one of three actions on one target when invoked with no arguments, and classId picks which.
 * Id 0 marks the cart of a ProductsActivityV2 as recovered, both in its view model and in the
 * preferences, then refreshes the cart. Id 1 returns the length of a byte-array target. Any other
 * id signs the user out from a MarketMenuFragment and opens AddressActivity. The target must be of
 * the class that its id expects, or the cast fails.
 */
package app.products.callbacks;

import androidx.lifecycle.MutableLiveData;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.activities.ProductsActivityV2;


import app.menu.MarketMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.UserSession;

public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Only 0 and 1 are matched in invoke; every other value takes the sign-out branch.
     */
    public final int classId;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ProductsActivityV2 activity = (ProductsActivityV2) this.target;
                MutableLiveData<Boolean> cartRecovered = activity.getViewModel().getCartRecovered();
                Boolean recovered = Boolean.TRUE;
                // LiveData.setValue must be called on the main thread, so id 0 may only be invoked
                // there.
                cartRecovered.setValue(recovered);
                CoreApplication.Companion.getClass();
                CoreApplication.Companion.getPreferences().putBoolean("CART_RECOVERED", recovered);
                // The refresh runs last, after the live value and the stored CART_RECOVERED flag
                // are both set.
                activity.refreshCart();
                return Unit.INSTANCE;
            }
            case 1:
                // This branch returns a boxed Long instead of Unit; an empty array gives 0.
                return (long) ((byte[]) this.target).length;
            default: {
                MarketMenuFragment fragment = (MarketMenuFragment) this.target;
                fragment.getClass();
                Customer.Companion.logout();
                CoreApplication.Companion.getClass();
                // The token and CRM id entries are overwritten with empty strings and
                // IS_CRM_LOGGED with false; none of them is removed.
                CoreApplication.Companion.getPreferences().putString("CURRENT_ACCESS_TOKEN_V2", "");
                CoreApplication.Companion.getPreferences().putString("REFRESH_ACCESS_TOKEN_V2", "");
                CoreApplication.Companion.getPreferences().putString("CRM_USER_ID", "");
                CoreApplication.Companion.getPreferences().putBoolean("IS_CRM_LOGGED", Boolean.FALSE);
                UserSession.Companion.clear();
                // The intent is built from the fragment's host activity, and requireActivity
                // throws IllegalStateException if the fragment is not attached.
                Intent intent = new Intent(fragment.requireActivity(), AddressActivity.class);
                intent.setFlags(268566528);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
