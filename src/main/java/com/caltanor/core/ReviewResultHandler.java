/*
 * Callback run with a CustomReview and an error string once a review lookup finishes. It first
 * dismisses the shared LoadingDialogManager dialog if it is showing. It then either opens a
 * CustomReviewDialog for the order or shows the error as a toast. The activity, order id and store
 * id are captured at construction.
 */
package com.caltanor.core;
import app.util.k_2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.model.customreviews.CustomReview;

import app.checkout2.CustomReviewDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tabs.LoadingDialogManager;

import app.toast.ToastHolder;

public final class ReviewResultHandler extends Lambda implements Function2 {
    public final String orderId;
    public final Activity activity;
    public final String storeId;

    public ReviewResultHandler(Activity activity, String orderId, String storeId) {
        super(2);
        this.orderId = orderId;
        this.activity = activity;
        this.storeId = storeId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CustomReview review = (CustomReview) p1;
        String error = (String) p2;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog = LoadingDialogManager.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (error == null) {
            CoreApplication.Companion.getClass();
            // The customer id comes from preferences rather than from the review, so it reflects
            // whichever order last stored LAST_ORDER_CUSTOMER_ID_V20.
            int customerId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_CUSTOMER_ID_V20");

            // orderId must be a decimal integer string: for example "1234" gives 1234, while a
            // non-numeric id throws NumberFormatException out of the callback.
            int parsedOrderId = Integer.parseInt(orderId);
            new CustomReviewDialog(activity, review, storeId, customerId, parsedOrderId, null).show();
        } else {
            String message = "Ocorreram erros ao avaliar seu pedido (" + error + ")";

            Activity context = activity;

            k_2.f(context, "context");

            Log.d("A", String.valueOf(message));

            // Only one toast is shown at a time
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG. The new toast is kept in ToastHolder so that the
            // next call can cancel it.
            Toast toast = Toast.makeText(context, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return S9.q_2.a;
    }
}
