/*
 * A single click listener class serves three unrelated screens, chosen by the type code given at
 * construction. Type 0 forwards a medicine kind to its row's callback, type 1 opens a product
 * detail screen for a club offer, and any other value forwards an installment to its row's
 * callback. target and item are untyped, so each code must be paired with the matching holder or
 * activity and model object, or the casts in onClick throw ClassCastException.
 */
package app.product.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapters.InstallmentViewHolder;
import app.impulse.BrandSession;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.MedicineKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public ItemClickListener(int type, Object target, Object item)
    {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MedicineKind kind;
        Function1<MedicineKind, Unit> function;
        switch (type) {
            case 0:
                MedicineKindViewHolder this_ = (MedicineKindViewHolder) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                kind = (MedicineKind) item;
                Intrinsics.checkNotNullParameter(kind, "$medicineKind");
                function = this_.onClick;
                // The row callback is nullable; a row without one ignores the tap.
                if (function != null) function.invoke(kind);
                break;

            case 1:
                ClubOffersDetailActivity this_1 = (ClubOffersDetailActivity) target;
                Intrinsics.checkNotNullParameter(this_1, "this$0");
                OfferCRM offer = (OfferCRM) item;
                Intrinsics.checkNotNullParameter(offer, "$offerCRM");
                Brand brand = BrandSession.getBrand();
                // The V2 detail screen is used only when a brand is set and that brand opts into
                // the new home; with no brand, the older detail screen opens.
                Class<?> detailActivity =
                        (brand != null) && brand.isUseNewHome() ?
                                ProductDetailActivityV2.class : ProductDetailActivity.class;
                        Intent i = new Intent(this_1, detailActivity);

                CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
                // Throws if the core configuration has not been loaded, so this tap depends on
                // configuration being set up first.
                Intrinsics.checkNotNull(config);
                i.putExtra("deeplink_market_id", String.valueOf(config.getMarketId()));
                i.putExtra("deeplink_barcode", offer.getBarcode());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Together with NEW_TASK, this clears the existing task, so the detail screen
                // starts a fresh task and Back does not return to the screens that were in it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Context context = view.getContext();
                context.startActivity(i);
                break;

            default:
                InstallmentViewHolder this_2 = (InstallmentViewHolder) target;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                PaymentType.Installment installment = (PaymentType.Installment) item;
                Intrinsics.checkNotNullParameter(installment, "$installment");
                Function1<PaymentType.Installment, Unit> installmentFunction;
                installmentFunction = this_2.onInstallmentClick;
                if (installmentFunction != null) installmentFunction.invoke(installment);
        }
        }

    }
