/*
 * Handles the custom-review API result for one order. It first dismisses the shared loading dialog
 * if it is showing, then stops if the fragment is no longer added. A null message means success: a
 * review with questions opens a custom review dialog, otherwise a thank-you toast is shown and the
 * list is rebuilt. A non-null message is shown in an error toast.
 */
package app.orders.list;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.checkout2.CustomReviewDialog;
import app.tabs.LoadingDialogManager;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Order;

import login.LoginResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.storage.LocalStorage;

import app.toast.ToastHolder;

import java.util.Collection;

// region — CALLBACK de avaliação

public final class ReviewResultHandler extends Lambda implements Function2 {
    public final OrderListFragment owner;
    public final Order order;
    public final String marketId;

    public ReviewResultHandler(final OrderListFragment fragment, final Order order, final String marketId) {
        super(2);
        this.owner = fragment;
        this.order = order;
        this.marketId = marketId;
    }

    @Override
    public final Object invoke(final Object review, final Object message) {
        final CustomReview customReview = (CustomReview) review;
        final String str = (String) message;
        final Dialog dialog = LoadingDialogManager.dialog;
        // Dismissed before the isAdded check so the loading dialog shown by ReviewRequestAction
        // closes even when the fragment has left its activity.
        if (dialog != null && dialog.isShowing()) {
            final Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }

        final OrderListFragment fragment = owner;
        // requireActivity would throw for a fragment that is not added, so nothing past this point
        // runs then.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (str == null) {
            // A null review, or one with an empty question list, leaves nothing more to ask and
            // leads to the thank-you path.
            if (customReview != null && !((Collection) customReview.getQuestions()).isEmpty()) {
                final Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
                // The dialog sends (market, order, customer) as ClickDispatcher kind 1 passes them to
                // sendCustomReview. A missing customer id is sent as 0. The callback re-runs setupList through
                // SwitchAction kind 0.
                new CustomReviewDialog(fragment.requireActivity(), customReview, this.marketId, this.order.getId(), customerId != null ? customerId : 0, new SwitchAction(fragment, 0)).show();
            } else {
                final FragmentActivity activity = fragment.requireActivity();
                Log.d("A", "Obrigado pela sua opinião!");

                // The previous toast is cancelled before a new one shows, so messages don't stack.
                // ToastHolder.toast holds the toast on screen.
                final Toast a = ToastHolder.toast;
                if (a != null) {
                    a.cancel();
                }
                ToastHolder.toast = null;

                final Toast t2 = Toast.makeText(activity, "Obrigado pela sua opinião!", 1);
                ToastHolder.toast = t2;
                if (t2 != null) {
                    t2.show();
                }
                // Rebuilds the skeleton and the observer, the same as on resume.
                fragment.setupList();
            }
        } else {
            final FragmentActivity activity = fragment.requireActivity();
            String msg = LocalStorage.concat("Ocorreram erros ao avaliar seu pedido (", str, ")");
            Log.d("A", String.valueOf(msg));

            // Same cancel-then-show sequence as the success toast, so an error message replaces
            // any toast still on screen.
            final Toast a2 = ToastHolder.toast;
            if (a2 != null) {
                a2.cancel();
            }
            ToastHolder.toast = null;

            final Toast t3 = Toast.makeText(activity, msg, 1);
            ToastHolder.toast = t3;
            if (t3 != null) {
                t3.show();
            }
        }
        return Unit.INSTANCE;
    }
}
