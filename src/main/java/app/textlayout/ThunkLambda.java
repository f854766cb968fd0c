package app.textlayout;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;

import app.listeners.OrderConfirmAction;
import app.listeners.PrivacyPolicyLoadHandler;

import app.tabs.LoadingDialogManager;

import services.AppServices;

import app.checkout2.AddressBottomSheet;

/**
 * No-argument counterpart of the listener classes. `kind` selects the branch and the receiver
 * type.
 */
public final class ThunkLambda extends ha.l_2 implements ga.a_2 {
    public final int kind;
    public final Object receiver;

    public ThunkLambda(Object receiver, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                {
                    TextStringNode textStringNode = (TextStringNode) obj;
                    // Clearing the substitution sends measure back to the node's own paragraph
                    // cache. The invalidation calls match those used when showing a substitution.
                    textStringNode.textSubstitution.setValue(null);
                    n0.i_2.e(textStringNode).C();
                    n0.i_2.e(textStringNode).B();
                    n0.p_2.a(textStringNode);
                    return Boolean.TRUE;
                }
            case 1:
                {
                    AddressBottomSheet addressBottomSheet = (AddressBottomSheet) obj;
                    ga.a_2<S9.q_2> onDismiss = addressBottomSheet.onDismiss;
                    if (onDismiss != null) {
                        // `onDismiss` runs before `f0()`, and is skipped when null.
                        onDismiss.invoke();
                    }
                    addressBottomSheet.f0();
                    return S9.q_2.a;
                }
            case 2:
                {
                    int code = InformationActivity.requestCode;
                    InformationActivity informationActivity = (InformationActivity) obj;
                    OrderConfirmAction confirmAction = new OrderConfirmAction(informationActivity);
                    Customer customer = ((Customer.Companion) null).loadFromStorage();
                    // The loading dialog is shown before the privacy-policy request is made.
                    LoadingDialogManager.show(informationActivity);
                    AppServices.instance.getApi().loadPrivacyPolicy(new PrivacyPolicyLoadHandler(informationActivity, customer, confirmAction));
                    return S9.q_2.a;
                }
            default:
                ((androidx.activity.q_2) obj).b();
                return S9.q_2.a;
        }
    }
}
