package app.checkout;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.Pair;

/**
 * The flag behind CheckoutViewModel.getPaymentSelectedState(): TRUE when the user picked an online
 * payment (getSelectedPaymentType then reads selectedPayment), FALSE when the default payment that
 * PaymentTypeHandler preselects applies (defaultPaymentState), null before either.
 * OrderFinalizationActivity hands an online pick over as a (type, group) pair: the pair goes to
 * selectedPayment, whose observer shows it, and the flag turns TRUE. The activity's observer of this
 * LiveData takes pairs only, so each change of the flag goes to the observers of {@link #flag}.
 */
public final class PaymentSelectedState extends MutableLiveData<Boolean> {
    public final MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> selectedPayment;
    private Boolean selected;
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public PaymentSelectedState(MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    /** An online pick: the flag is set first, so the observers of the pair read it as chosen. */
    public final void setValue(Pair<PaymentType, PaymentTypeGroup> pick) {
        setValue(Boolean.TRUE);
        this.selectedPayment.setValue(pick);
    }

    @Override
    public void setValue(Boolean value) {
        this.selected = value;
        this.flag.setValue(value);
    }

    @Override
    public Boolean getValue() {
        return this.selected;
    }
}
