/*
 * Handles the crmActivated value for ProductsActivityV2, doing work only on false. It clears the
 * recommended-cart flag and reloads the cart to renew its prices. When the brand has the CRM
 * module it records a home view. It then refreshes automatic coupons and brand offers. When CRM is
 * active but not yet logged in and the provider name matches a fixed value, it shows a
 * confirmation dialog inviting the user to the brand's offers.
 */
package com.caltanor.core.products.activities;

import app.products.callbacks.ActionRunner;
import callbacks.ProductsCartCallback;

import app.checkout2.ActionDialog;

import app.crm2.BrandOffersLoader;

import app.impulse.BrandSession;
import app.impulse.HomeViewTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.StringUtils;

import types.DialogType;
import types.OfferType;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.singletons.Cart;

public final class RecommendedCartObserver extends Lambda implements Function1 {
    public final ProductsActivityV2 activity;

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed as a Boolean, so a null emission throws NullPointerException here.
        if (!(Boolean) value) {
            Context context = this.activity;
            // Resetting the flag allows the recommended cart products to be shown again.
            CoreApplication.Companion.getPreferences().putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
            // The cart singleton is dropped before it is fetched, so the stored cart is read again
            // and its prices renewed before it counts as recovered.
            Cart.Companion.setInstance(null);
            Cart.Companion.getInstance().renewPrices(new ProductsCartCallback(context, 0));
            if (BrandSession.hasModule(Module.CRM)) {
                HomeViewTracker.INSTANCE.invoke();
            }
            // Reuses the activity's static coupon request.
            ProductsActivityV2.updateCustomerContext();
            BrandOffersLoader.fetchBrandOffers(OfferType.OFFERS, context);
            if (!CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED") && BrandSession.isCrmActive()) {
                BrandCRM brandCrm = BrandSession.getBrandCrm();
                // areEqual tolerates null, so a missing CRM configuration compares unequal and no
                // dialog is shown.
                if (Intrinsics.areEqual(brandCrm != null ? brandCrm.getCrm() : null, "propz")) {
                    String title = context.getString(2131951683);
                    DialogType dialogType = DialogType.CONFIRMATION;
                    BrandCRM currentCrm = BrandSession.getBrandCrm();
                    // The message is a fixed prefix followed by the CRM name, read again from the
                    // session.
                    String message = StringUtils.concat("Conhe\u00e7a as ofertas do ", currentCrm != null ? currentCrm.getName() : null);
                    ActionRunner action = new ActionRunner(context, 0);
                    new ActionDialog(context, title, dialogType, message, null, action, 1008).show();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RecommendedCartObserver(ProductsActivityV2 activity) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.activity = activity;
    }
}
