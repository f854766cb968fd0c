package app.listeners;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductDetailActivityV2;

import app.binding.DialogBinding;
import feedback.ToastHelper;

public final class ProductDetailDialogListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivityV2 activity;

    public ProductDetailDialogListener(ProductDetailActivityV2 productDetailActivityV2) {
        this.activity = productDetailActivityV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductDetailActivityV2 activity = this.activity;
        ha.k_2.f(activity, "this$0");
        int i2 = ProductDetailActivityV2.DEFAULT_VALUE;
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
        alertDialogBuilder.setView(dialogBinding.root);
        EditText editText = dialogBinding.editText;
        ha.k_2.e(editText, "editDialog");
        alertDialogBuilder.setTitle(2131952033);
        alertDialogBuilder.setMessage(2131951818);
        alertDialogBuilder.setPositiveButton(2131952288, new AddToCartDialogListener(editText, activity));
        alertDialogBuilder.setNegativeButton(2131951719, null);
        // create() is used instead of show() so that the show listener is set on the dialog before
        // it first appears.
        AlertDialog create = alertDialogBuilder.create();
        create.setOnShowListener(new DialogShowListener(activity, create));
        create.show();
        // A failure while showing the toast is printed and ignored, so the dialog stays up.
        try {
            ToastHelper.show(activity, activity.getString(2131951818));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
