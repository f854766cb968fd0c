/*
 * Maps a Benefit to the screen it opens by switching on the enum's ordinal, then starts that
 * screen from the owning fragment's activity. For ordinal 0 the screen depends on a login flag in
 * app preferences. Ordinals 0 and 2 can both open ProductsActivityV2, each with a different
 * category as the initial section.
 */
package app.catalog.ui;

import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.coupons.activities.CouponsActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Benefit;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

// Opens the screen that belongs to the chosen benefit.
public final class BenefitClickHandler extends Lambda implements Function1 {
    public final OrderFragment owner;

    public BenefitClickHandler(OrderFragment orderFragment) {
        super(1);
        this.owner = orderFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Benefit it = (Benefit) arg;
        // A null argument throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = null;
        // The switch is on ordinal, so reordering the Benefit constants changes which screen each
        // one opens. Any ordinal above 4 throws NoWhenBranchMatchedException.
        switch (it.ordinal()) {
            case 0:
                // If the IS_CRM_LOGGED preference is false, the user goes to the login screen
                // instead of the product screen.
                if (!CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED")) {
                    intent = new Intent(owner.requireContext(), (Class<?>) MercaCRMForYouLoginActivity.class);
                    break;
                } else {
                    intent = new Intent(owner.requireContext(), (Class<?>) ProductsActivityV2.class);
                    Category.Companion.getClass();
                    // The receiving screen reads these extras by their key strings, so the keys
                    // must match what it looks up.
                    intent.putExtra("initial_section", Category.Companion.createCrmCategory());
                    intent.putExtra("show_back_button", true);
                    break;
                }
            case 1:
                // Some branches build the intent from requireActivity and others from
                // requireContext. Both calls throw if the fragment is not attached.
                intent = new Intent(owner.requireActivity(), (Class<?>) CouponsActivity.class);
                break;
            case 2:
                intent = new Intent(owner.requireContext(), (Class<?>) ProductsActivityV2.class);
                Category.Companion.getClass();
                intent.putExtra("initial_section", Category.Companion.createFreeShipping());
                intent.putExtra("show_back_button", true);
                break;
            case 3:
                intent = new Intent(owner.requireActivity(), (Class<?>) FlipbooksActivity.class);
                intent.putExtra("FROM_MENU_GERAL", true);
                break;
            case 4:
                intent = new Intent(owner.requireActivity(), (Class<?>) ProductListActivity.class);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only reached after a branch has set an intent, because the default branch throws; so the
        // intent is never null here.
        owner.requireActivity().startActivity(intent);
        return Unit.INSTANCE;
    }
}
