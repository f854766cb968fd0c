/*
 * One click listener shared by three unrelated screens, with switchingDomain picking the branch
 * and fixing how the two captured objects are cast. Value 0 swaps a card-details dialog for a
 * payment-group sheet, and 1 opens a product detail screen from a club offer. Any other value
 * forwards a main-menu item to its view holder's callback. Passing objects of the wrong type for
 * the chosen domain throws ClassCastException on click.
 */
package app.checkout2;

import android.content.Intent;
import android.view.View;

import app.adapters.MainMenuViewHolder;
import app.impulse.BrandSession;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int switchingDomain;

    /**
     * Argument order is the domain, then the captured owner (first), then the captured value
     * (second). Each branch null-checks both before using them.
     */
    public ClickHandler(int i, Object obj, Object obj2) {
        this.switchingDomain = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int domain = this.switchingDomain;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (domain) {
            case 0:
                CardDetailsDialog this$0 = (CardDetailsDialog) obj2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) obj;
                Intrinsics.checkNotNullParameter(fragmentManager, "$activitySuportFragmentManager");
                PaymentGroupBottomSheet paymentGroupBottomSheet = new PaymentGroupBottomSheet();
                // The new sheet gets the dialog's groups and the same selection callback object,
                // so a choice made there reaches the handler the dialog held.
                paymentGroupBottomSheet.groups = this$0.paymentTypeGroups;
                paymentGroupBottomSheet.fragmentManager = fragmentManager;
                paymentGroupBottomSheet.onSelected = this$0.onPaymentSelected;
                paymentGroupBottomSheet.show(fragmentManager, "Payments Bottom Sheet");
                // The dialog is dismissed only after the replacement sheet has been shown on the
                // same fragment manager.
                this$0.dismiss();
                return;
            case 1:
                int i = ClubOffersDetailActivity.$r8$clinit;
                ClubOffersDetailActivity this$02 = (ClubOffersDetailActivity) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "$product");
                Brand brand;
                // The V2 detail screen is chosen only when a current brand exists and uses the new
                // home; a null brand falls back to the older screen.
                Intent intent = new Intent(this$02,
                        (brand = BrandSession.getCurrentBrand()) != null && brand.isUseNewHome() ? ProductDetailActivityV2.class
                        : ProductDetailActivity.class);
                CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
                // Throws if the core config is null; otherwise the market id is sent as a string
                // extra alongside the product barcode.
                Intrinsics.checkNotNull(config);
                String it2 = String.valueOf(config.getMarketId());
                String str = "deeplink_market_id";
                intent.putExtra(str, it2);
                intent.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(intent);
                return;
            default:
                MainMenuViewHolder this$03 = (MainMenuViewHolder) obj2;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                MainMenuItem mainMenuItem = (MainMenuItem) obj;
                Intrinsics.checkNotNullParameter(mainMenuItem, "$mainMenuItem");
                Function1<MainMenuItem, Unit> onItemClick = this$03.onItemClick;
                // A holder with no callback assigned ignores the click.
                if (onItemClick != null) {
                    onItemClick.invoke(mainMenuItem);
                }
                return;
        }
    }
}
