/*
 * Handles the result of a customer lookup for a product-list activity: a customer and an error
 * string. It first dismisses the shared loading dialog if it is showing. With a customer and no
 * error, it shows an alert naming the customer, whose confirm button runs ProductListLoadLambda
 * with the phone. In every other case it shows an alert with the reformatted phone, whose confirm
 * button runs ActionLambda. Each path also shows the same message as a toast. If the activity is
 * finishing, neither the dialog nor the toast appears.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.impulse.CallbackClickListener;

import app.checkout2.ActionLambda;



import app.listeners.ProductListLoadLambda;

import android.app.Dialog;


import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;

import kotlin.text.StringsKt;

import feedback.ToastHelper;

import androidx.appcompat.app.AlertDialog.Builder;

import app.tabs.LoadingDialogManager;

public final class DialogRedirectLambda extends Lambda implements Function2 {
    /**
     * Not read by invoke in any meaningful way: the switch has only a default label, so every kind
     * takes the same path.
     */
    public final int kind;
    /**
     * Phone number, cast to String in invoke.
     */
    public final Serializable argument;
    /**
     * The ProductListDetailActivity that supplies strings and hosts the dialogs.
     */
    public final Object receiver;

    public DialogRedirectLambda(int i, Serializable serializable, Object obj) {
        super(2);
        this.kind = i;
        this.argument = serializable;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Serializable serializable = this.argument;
        switch (this.kind) {
            default:
                Customer customer = (Customer) obj;
                String str2 = (String) obj2;
                // Dismissal happens before either branch, so a showing loading dialog is closed
                // even when the activity is finishing.
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogManager.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                String phone = (String) serializable;
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) this.receiver;
                // The customer branch needs both a null error and a non-null customer; a null
                // customer with a null error falls to the phone branch.
                if (str2 == null && customer != null) {
                    String name = customer.getName();
                    // A missing name becomes an empty string, so the message is still formatted.
                    if (name == null) {
                        name = "";
                    }
                    int defaultValue = ProductListDetailActivity.DEFAULT_VALUE;
                    String string = productListDetailActivity.getString(2131952366);
                    String string2 = productListDetailActivity.getString(2131951836, name);
                    ProductListLoadLambda productListLoadLambda = new ProductListLoadLambda(productListDetailActivity, phone);
                    // Checked after the strings and callback are built but before any UI, so a
                    // finishing activity gets no dialog and no toast.
                    if (productListDetailActivity.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    Builder alertDialogBuilder = new Builder(productListDetailActivity);
                    var alertParams = alertDialogBuilder;
                    alertParams.setTitle(string);
                    alertParams.setMessage(string2);
                    alertDialogBuilder.setPositiveButton(2131952383, new CallbackClickListener(productListLoadLambda));
                    // A null listener leaves the negative button only closing the dialog.
                    alertDialogBuilder.setNegativeButton(2131952179, null);
                    alertDialogBuilder.create().show();
                    // Failures while showing the toast are printed and swallowed; the dialog is
                    // already visible by then.
                    try {
                        ToastHelper.show(productListDetailActivity, string2);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Unit.INSTANCE;
                    }
                } else {
                    int defaultValue = ProductListDetailActivity.DEFAULT_VALUE;
                    String string3 = productListDetailActivity.getString(2131952367);
                    // A null phone throws here, outside the try, so no dialog is shown.
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    // Format as (AAA)BBBBB-CCCCCC; left unchanged if too short
                    try {
                        char[] charArray = phone.toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        // A phone shorter than 14 chars throws ArrayIndexOutOfBoundsException,
                        // which the catch swallows, so the original string is kept; chars past the
                        // 14th are dropped. Example: "ABCDEFGHIJKLMN" becomes "(ABC)DEFGH-IJKLMN".
                        char c = charArray[0];
                        char c2 = charArray[1];
                        char c3 = charArray[2];
                        char c4 = charArray[3];
                        char c5 = charArray[4];
                        char c6 = charArray[5];
                        char c7 = charArray[6];
                        char c8 = charArray[7];
                        char c9 = charArray[8];
                        char c10 = charArray[9];
                        char c11 = charArray[10];
                        char c12 = charArray[11];
                        char c13 = charArray[12];
                        char c14 = charArray[13];
                        StringBuilder sb = new StringBuilder();
                        sb.append('(');
                        sb.append(c);
                        sb.append(c2);
                        sb.append(c3);
                        sb.append(')');
                        sb.append(c4);
                        sb.append(c5);
                        sb.append(c6);
                        sb.append(c7);
                        sb.append(c8);
                        sb.append('-');
                        sb.append(c9);
                        sb.append(c10);
                        sb.append(c11);
                        sb.append(c12);
                        sb.append(c13);
                        sb.append(c14);
                        phone = sb.toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Uses the formatted phone only if formatting succeeded, otherwise the raw
                    // value.
                    String string4 = productListDetailActivity.getString(2131951837, phone);
                    ActionLambda actionLambda = new ActionLambda(productListDetailActivity, 2);
                    // Same finishing guard as the customer branch, applied after the message is
                    // built.
                    if (productListDetailActivity.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    Builder alertDialogBuilder2 = new Builder(productListDetailActivity);
                    var alertParams2 = alertDialogBuilder2;
                    alertParams2.setTitle(string3);
                    alertParams2.setMessage(string4);
                    alertDialogBuilder2.setPositiveButton(2131952383, new CallbackClickListener(actionLambda));
                    alertDialogBuilder2.setNegativeButton(2131952179, null);
                    alertDialogBuilder2.create().show();
                    // As in the other branch, toast errors are logged and the result is still
                    // Unit.
                    try {
                        ToastHelper.show(productListDetailActivity, string4);
                        return Unit.INSTANCE;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return Unit.INSTANCE;
                    }
                }
        }
    }

    /**
     * Fixes kind at 2; behaviour is identical to the general constructor, since invoke ignores
     * kind.
     */
    public DialogRedirectLambda(ProductListDetailActivity activity, String s1) {
        super(2);
        this.kind = 2;
        this.receiver = activity;
        this.argument = s1;
    }
}
