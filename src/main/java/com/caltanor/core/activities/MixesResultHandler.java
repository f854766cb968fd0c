/*
 * Receives a list of mixes and an error string, closes the shared loading dialog, and then either
 * finishes ProductDetailActivity or fills its products list from the first mix and refreshes its
 * pager and grid. The activity's products list and binding are the shared state. The list is
 * filled before configureViewPager and setupProductGrid run.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function2;

import java.util.List;

import views.binding.ProductDetailBinding;

public final class MixesResultHandler extends Lambda implements Function2 {
    public final ProductDetailActivity activity;

    public MixesResultHandler(ProductDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object mixesObj, Object errorObj) {
        List mixes = (List) mixesObj;
        String str = (String) errorObj;
        // A null list throws here, before any dialog work. A null error paired with an empty list
        // is still treated as a failure below.
        Intrinsics.checkNotNullParameter(mixes, "mixes");

        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        final ProductDetailActivity activity = this.activity;

        if (str != null || mixes.isEmpty()) {
            activity.finish();
        } else 
        {
            // Only the first mix is used: given three mixes, the products of the second and third
            // are ignored.
            Mix mix = (Mix) CollectionsKt.first(mixes);
            activity.products.addAll(mix.getProducts());
            
            activity.configureViewPager();
            ProductDetailBinding productDetailBinding = activity.binding;
            if (productDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) productDetailBinding.viewPager).setCurrentItem(0);
            activity.setupProductGrid();
        }
        return Unit.INSTANCE;
    }

}
