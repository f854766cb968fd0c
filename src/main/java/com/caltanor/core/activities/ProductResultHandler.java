/*
 * Handles the result of loading a single product for ProductDetailActivity. It closes the shared
 * loading dialog, then on an error or a null product shows an alert; otherwise it appends the
 * product to the activity's list and rebuilds the pager and grid. Unlike the mixes handler, it
 * does not finish the activity on failure, and the alert's OK button is wired to
 * OpenAddressClickListener.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import app.listeners.OpenAddressClickListener;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.R;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function2;

import java.util.List;

import views.binding.ProductDetailBinding;

public final class ProductResultHandler extends Lambda implements Function2 {
    public final ProductDetailActivity activity;

    public ProductResultHandler(ProductDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object productObj, Object errorObj) {
        Product product = (Product) productObj;
        String str = (String) errorObj;

        // The dialog comes from a static field, so every load shares one loading dialog; a null or
        // already hidden dialog is left alone.
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        final ProductDetailActivity activity = this.activity;

        if (str != null || product == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle(R.string.error_title);
            dialogBuilder.setMessage(R.string.error_loading_product);
            dialogBuilder.setPositiveButton(R.string.ok_text, new OpenAddressClickListener(activity));
            dialogBuilder.show();
        } else 
        {
            List<Product> products = activity.products;
            // The product is appended, not swapped in, so entries already in the list stay and the
            // pager is configured over the combined list.
            products.add(product);
            activity.configureViewPager();
            // The binding is a lateinit property, so an unset binding throws
            // UninitializedPropertyAccessException here. Item 0 shown next is this product only
            // when the list was empty before.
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
