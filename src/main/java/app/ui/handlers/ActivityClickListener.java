/*
 * Routes one View click to one of nine handlers, chosen by the action code given at construction,
 * each acting on a target cast to a different screen, sheet or view-holder type. Codes 0 to 7 pick
 * fixed handlers, and any other value falls to the default, which treats the target as the
 * green-coupon web-view screen and triggers back navigation. The caller must pair each code with a
 * target of the matching type, because a mismatch fails with ClassCastException only when the view
 * is clicked. Effects go to the order view model, the current-order and client singletons, the
 * clipboard, dialogs and toasts.
 */
package app.ui.handlers;

import app.checkout2.CepLookupAction;
import app.checkout2.DeliveryMethodDialog;
import app.checkout2.InstallmentBottomSheet;
import app.checkout2.ProductsBottomSheet;
import app.navigation.ActivityNavigator;
import app.product.list.ProductViewHolder2;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog.Builder;
import feedback.ToastHelper;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.CategoryClickListener;
import app.viewbinding.BindingUtils;
import views.binding.ActivityInformationBinding;
import views.binding.ActivityOrderDetailBinding;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;


import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.R;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.menu.activities.GreenCouponWebViewActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which click handler below runs for the target.
    public final int action;
    /**
     * Held as Object and cast inside onClick, so its runtime type must match the branch that
     * action selects; a null target fails the non-null check that every branch runs first.
     */
    public final Object target;

    /**
     * Neither value is validated here; an out-of-range action only shows up at click time, when it
     * reaches the default branch.
     */
    public ActivityClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Assigned only on the payment-sheet path of action 0, from the second element of the
        // payment-types pair or an empty list.
        List emptyList;
        switch (this.action) {
            case 0:
                OrderFinalizationActivity this$0 = (OrderFinalizationActivity) this.target;
                int i3 = OrderFinalizationActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Marks the view model as loading before deciding whether to commit the chosen
                // payment or ask for one.
                this$0.getViewModel().getLoading().setValue(Boolean.TRUE);
                Pair value = (Pair) this$0.getViewModel().getSelectedPayment().getValue();
                // A payment counts as selected only when the selected-payment pair exists and its
                // first element, the PaymentType, is non-null; a pair with a null first element
                // takes the sheet branch, just like a missing pair.
                if ((value != null ? (PaymentType) value.getFirst() : null) != null) {
                    CurrentOrder.Companion companion = CurrentOrder.Companion;
                    // Copies the view model's payment type and group into the shared current-order
                    // singleton, where later steps read them.
                    companion.getInstance().setPaymentType(this$0.getViewModel().getPaymentType());
                    companion.getInstance().setPaymentTypeGroup(this$0.getViewModel().getPaymentTypeGroup());
                    DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
                    // The coupon is re-applied with a null argument only when a delivery method is
                    // stored and its round-trip value is non-null; otherwise the click ends after
                    // the payment is saved.
                    if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
                        this$0.applyCoupon(null);
                    }
                    return;
                } else {
                    Pair value2 = (Pair) this$0.getViewModel().getPaymentTypes().getValue();
                    // Falls back to the empty list when the payment-types pair is missing or its
                    // second element is null, so the sheet always receives a non-null list.
                    if (value2 == null || (emptyList = (List) value2.getSecond()) == null) {
                        emptyList = EmptyList.INSTANCE;
                    }
                    this$0.showPaymentTypeSheet(emptyList);
                    return;
                }
            case 1:
                OrderDetailActivity this$02 = (OrderDetailActivity) this.target;
                int i4 = OrderDetailActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ActivityOrderDetailBinding binding = this$02.binding;
                if (binding != null) {
                    String text = binding.totalText.getText().toString();
                    // ContextCompat returns null when the clipboard service is unavailable; the
                    // copy is then skipped, but the toast below is still shown.
                    ClipboardManager clipboardManager = ContextCompat.getSystemService(this$02, ClipboardManager.class);
                    // Puts the text of the total field on the clipboard as plain text under a
                    // fixed label.
                    ClipData clipData = ClipData.newPlainText("label", text);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    // Duration 1 is Toast.LENGTH_LONG; the message tells the user the code was
                    // copied to the clipboard.
                    Toast.makeText(this$02, "Código copiado para a área de transferência", 1).show();
                    return;
                }
                // Reached only while the activity's binding is still null; the helper throws
                // UninitializedPropertyAccessException, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                final ProductViewHolder2 this$03 = (ProductViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Builds a zoom dialog from the clicked view's context, showing the product image
                // from the holder's binding in a PhotoView.
                Builder alertDialogBuilder = new Builder(view.getContext());
                View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.binding_product_image_zoom_view, null, false);
                int i5 = R.id.imgZoom;
                // Searches the inflated layout for the zoom view; if the layout lacks it, this
                // branch throws a NullPointerException naming the missing resource.
                PhotoView photoView = (PhotoView) BindingUtils.findViewByIdDeep(inflate, R.id.imgZoom);
                if (photoView != null) {
                    // The root of the inflated layout is cast to RelativeLayout and becomes the
                    // dialog's content.
                    final RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    // Reuses the drawable the holder's image view is showing at click time, so the
                    // zoom shows whatever image has loaded by then.
                    photoView.setImageDrawable(this$03.binding.image.getDrawable());
                    // Caps pinch zoom at twice the fitted size.
                    photoView.setMaximumScale(2.0f);
                    var alertParams = alertDialogBuilder;
                    alertParams.setView(relativeLayout);
                    alertDialogBuilder.create().show();
                    return;
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
                }
            case 3:
                DeliveryMethodDialog this$04 = (DeliveryMethodDialog) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The lookup action is built first but runs only when the age rule below allows
                // it.
                CepLookupAction cepLookupAction = new CepLookupAction(this$04);
                Customer loadFromStorage = Customer.Companion.loadFromStorage();
                // Proceeds when no customer id is stored, no birth date is stored, or the age is
                // at least 15; for example, a stored customer with an id and birth date who is
                // aged 14 is blocked, while a customer with no id skips the check.
                if (loadFromStorage.getId() == null || loadFromStorage.getBirthDate() == null || loadFromStorage.getAge() >= 15) {
                    cepLookupAction.invoke();
                    return;
                }
                Context context = this$04.context;
                // Formats the validation message with the customer's age as its argument.
                String string = context.getString(R.string.validation_message16, Integer.valueOf(loadFromStorage.getAge()));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.age_condition);
                // The dialog's context is cast to Activity, so this path requires the dialog to
                // have been created with an Activity.
                Activity activity = (Activity) context;
                // Nothing is built for a finishing activity, so no window is shown on a screen
                // that is being torn down.
                if (activity.isFinishing()) {
                    return;
                }
                Builder alertDialogBuilder2 = new Builder(context);
                var alertParams2 = alertDialogBuilder2;
                alertParams2.setTitle(string2);
                alertParams2.setMessage(string);
                // Shows the titled dialog with the alert theme; the same message is then also sent
                // as a toast.
                ActivityNavigator.showDialog(null, alertDialogBuilder2, R.style.AlertTheme);
                // Toast failures are caught and printed, so they cannot escape the click handler
                // once the dialog is already up.
                try {
                    ToastHelper.show(context, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                InstallmentBottomSheet this$05 = (InstallmentBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Closes the installment sheet; nothing is saved on this path.
                this$05.dismiss();
                return;
            case 5:
                ProductsBottomSheet this$06 = (ProductsBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Only dismisses the products sheet; no callback runs here.
                this$06.dismiss();
                return;
            case 6:
                InformationActivity this$07 = (InformationActivity) this.target;
                int i9 = InformationActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Client client = Client.Companion.getInstance();
                ActivityInformationBinding activityInformationBinding = this$07.binding;
                if (activityInformationBinding != null) {
                    // Writes the checkbox state into the shared client singleton on every click,
                    // so the stored flag follows the box after each toggle.
                    client.setHasMeliuz(activityInformationBinding.checkBox.isChecked());
                    return;
                } else {
                    // Thrown while the binding has not been set; the line after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                LoginCRMActivity this$08 = (LoginCRMActivity) this.target;
                int i10 = LoginCRMActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // The delete-account string, passed through CategoryClickListener.format, becomes
                // the dialog title, and a validation message becomes the body.
                String string3 = this$08.getString(R.string.delete_account);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String format = CategoryClickListener.format(string3);
                String string4 = this$08.getString(R.string.validation_message7);
                // Shows neither the dialog nor the toast while the login screen is finishing.
                if (this$08.isFinishing()) {
                    return;
                }
                Builder alertDialogBuilder3 = new Builder(this$08);
                var alertParams3 = alertDialogBuilder3;
                alertParams3.setTitle(format);
                alertParams3.setMessage(string4);
                ActivityNavigator.showDialog(null, alertDialogBuilder3, R.style.AlertTheme);
                try {
                    ToastHelper.show(this$08, string4);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                // Any action other than 0 to 7 lands here; the target must be the web-view screen,
                // whose dispatcher then runs back navigation as if the system back button had been
                // pressed.
                GreenCouponWebViewActivity this$09 = (GreenCouponWebViewActivity) this.target;
                int i11 = GreenCouponWebViewActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
