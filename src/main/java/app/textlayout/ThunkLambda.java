/*
 * Dispatches a no-argument callback on the kind fixed at construction, casting the receiver per
 * kind. Kind 1 runs an address sheet's optional dismiss hook and then dismisses the sheet. Kind 2
 * shows a loading dialog and requests app information for an information screen. Every other kind
 * throws UnsupportedOperationException.
 */
package app.textlayout;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;

import app.listeners.OrderConfirmAction;
import app.listeners.PrivacyPolicyLoadHandler;

import app.tabs.LoadingDialogManager;

import services.AppServices;

import app.checkout2.AddressBottomSheet;

public final class ThunkLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;

    public ThunkLambda(Object receiver, int kind) {
        // Arity zero matches the Function0 interface.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (kind) {
            case 1:
                {
                    AddressBottomSheet addressBottomSheet = (AddressBottomSheet) obj;
                    // The hook is optional and runs before dismiss() is called.
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = addressBottomSheet.onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    addressBottomSheet.dismiss();
                    return S9.q_2.a;
                }
            case 2:
                {
                    int code = InformationActivity.requestCode;
                    InformationActivity informationActivity = (InformationActivity) obj;
                    // The confirm action, the stored customer and the activity all go to the load
                    // handler, which receives the API response.
                    OrderConfirmAction confirmAction = new OrderConfirmAction(informationActivity);
                    // R8 had made the companion call static (`((Customer.Companion) null)`); called on the
                    // companion object here, as a call on null would throw.
                    Customer customer = Customer.Companion.loadFromStorage();
                    // The loading dialog is shown before the request is sent.
                    LoadingDialogManager.show(informationActivity);
                    AppServices.instance.getApi().getAppInfos(new PrivacyPolicyLoadHandler(informationActivity, customer, confirmAction));
                    return S9.q_2.a;
                }
            default:
                // Kind 0 (Compose text substitution) and kind 3 (back-press dispatcher) are library
                // lambdas; they stand in ThunkLambdaLibraryPart.java, out of the build.
                throw new UnsupportedOperationException("ThunkLambda kind " + kind);
        }
    }
}
