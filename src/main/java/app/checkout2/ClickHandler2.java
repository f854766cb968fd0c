/*
 * Click listener whose action depends on the kind given to the constructor. Kind 0 dismisses the
 * payment form sheet. Kind 1 opens a customer information bottom sheet over the information
 * screen. Any other kind opens a product detail screen for a CRM offer. The target is cast to the
 * type each kind expects, so the constructor pairing must match.
 */
package app.checkout2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.CoreRuntime;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.OfferCRM;

import actions.ActionHandler;
import callbacks.ActivityCallback;
import kotlin.jvm.internal.Intrinsics;
import app.impulse.BrandSession;
import dialogs.BottomSheetShower;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = (PaymentFormSheet) target;
                bottomSheet.dismiss();
                return;
            case 1:
                // Reading the field makes sure InformationActivity's class is initialized.
                int initMarker = InformationActivity.initMarker;
                InformationActivity informationActivity = (InformationActivity) target;
                // Both callbacks point back at the information activity, and the sheet is shown
                // under the tag InformationBottomSheet in that activity's fragment manager.
                CustomerInfoSheet sheet = new CustomerInfoSheet();
                sheet.onCancel = new ActionHandler(informationActivity, 2);
                sheet.onConfirm = new ActivityCallback(informationActivity);
                FragmentManager fm = informationActivity.getSupportFragmentManager();
                BottomSheetShower.show(sheet, fm, "InformationBottomSheet");
                return;
            default:
                OfferCRM offerCRM = (OfferCRM) target;
                Brand brand;
                // The V2 detail screen is used only when a current brand exists and has the new
                // home enabled; a null brand or the flag off falls back to the older screen.
                Intent intent = new Intent(v.getContext(), (Class<?>) ((brand = BrandSession.getBrand()) != null && brand.isUseNewHome() ? ProductDetailActivityV2.class : ProductDetailActivity.class));
                CaltanorCoreConfig config = CoreRuntime.loader.load().config;
                // The loaded config is required; when it is null, the click ends in an exception
                // and no screen starts.
                Intrinsics.checkNotNull(config);
                // The detail screen gets the market id, as a string, and the offer's barcode as
                // deeplink extras, and it is started from the clicked view's context.
                intent.putExtra("deeplink_market_id", String.valueOf(config.getMarketId()));
                intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
                v.getContext().startActivity(intent);
                return;
        }
    }

    public ClickHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
