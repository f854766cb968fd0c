/*
 * Dispatches a click to one of seven handlers chosen by the action code, acting on a target typed
 * as View.OnCreateContextMenuListener and cast in each branch to a screen, dialog or sheet. Codes
 * 0 to 5 map to fixed handlers, and every other value reaches the default, which shows the
 * email-recovery dialog on the login screen. Four branches only close a sheet or navigate back,
 * one shows an explanatory tooltip, and one runs the address dialog's confirm callback before
 * closing it.
 */
package app.ui.handlers;

import app.checkout2.AddressDialog;
import app.checkout2.CardPaymentSheet;
import app.checkout2.ConfirmBottomSheet;
import app.checkout2.DeliveryMethodDialog;
import app.navigation.ActivityNavigator;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog.Builder;
import feedback.ToastHelper;
import app.ui.tooltip.Tooltip;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.CategoryClickListener;
import views.binding.ActivityOrderDetailBinding;

import android.content.res.ColorStateList;
import android.view.View;


import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which click handler below runs for the target.
    public final int action;
    /**
     * Typed as a context-menu listener so that activities and dialogs fit in one field; each
     * branch casts it to the type its action expects, and a mismatch throws ClassCastException at
     * click time.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderFinalizationActivity this$0 = (OrderFinalizationActivity) this.target;
                int i = OrderFinalizationActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Runs the activity's back handling, the same path a system back press takes.
                this$0.onBackPressed();
                return;
            case 1:
                OrderDetailActivity this$02 = (OrderDetailActivity) this.target;
                int i2 = OrderDetailActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The tooltip anchors to the clicked view and explains that the amount shown is a
                // pre-authorisation, not the final charge.
                Tooltip.Builder builder = new Tooltip.Builder(view);
                builder.text = "Este valor é apenas uma pré-autorização e não representa a cobrança final. A quantia final a ser cobrada pode variar conforme a separação do pedido.";
                // -1 is opaque white in ARGB, drawn on the red background set below.
                builder.textColor = ColorStateList.valueOf(-1);
                ActivityOrderDetailBinding timerScreenBinding = this$02.binding;
                if (timerScreenBinding != null) {
                    // The colour is resolved through the binding's root context, so the binding
                    // must be set before this click; otherwise the branch throws
                    // UninitializedPropertyAccessException.
                    builder.backgroundColor = ContextCompat.getColor(timerScreenBinding.rootLayout.getContext(), R.color.red);
                    // 8388611 is Gravity.START, so the tooltip sits on the start side of its
                    // anchor.
                    builder.gravity = 8388611;
                    builder.maxWidth = 850;
                    builder.textSize = 15.0f;
                    builder.arrow = true;
                    builder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                DeliveryMethodDialog this$03 = (DeliveryMethodDialog) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.dismiss();
                return;
            case 3:
                CardPaymentSheet this$04 = (CardPaymentSheet) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.dismiss();
                return;
            case 4:
                ConfirmBottomSheet this$05 = (ConfirmBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.dismiss();
                return;
            case 5:
                AddressDialog this$06 = (AddressDialog) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The confirm callback runs before dismissal, while the dialog is still open; it
                // is called without a null check, so it must be set.
                this$06.onConfirm.invoke();
                this$06.dismiss();
                return;
            default:
                LoginCRMActivity this$07 = (LoginCRMActivity) this.target;
                int i7 = LoginCRMActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The email-recovery string, passed through CategoryClickListener.format, becomes
                // the title, and a validation string becomes the message.
                String string = this$07.getString(R.string.email_recover);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = CategoryClickListener.format(string);
                String string2 = this$07.getString(R.string.validation_message8);
                // Nothing is shown while the login screen is finishing.
                if (this$07.isFinishing()) {
                    return;
                }
                Builder alertDialogBuilder = new Builder(this$07);
                var alertParams = alertDialogBuilder;
                alertParams.setTitle(format);
                alertParams.setMessage(string2);
                ActivityNavigator.showDialog(null, alertDialogBuilder, R.style.AlertTheme);
                // Toast errors are caught and printed, so the handler returns normally after the
                // dialog is shown.
                try {
                    ToastHelper.show(this$07, string2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
