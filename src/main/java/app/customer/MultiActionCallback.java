package app.customer;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.orders.OrderViewModel;

import com.afollestad.vvalidator.field.FieldError;
import com.caltanor.core.api.responses.CaptureUpResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback shared by two owners; kind fixes the owner and the argument types.
 * Kind 1: the order view model's last-order reply (reply, error). The holder (lastOrder) is the
 * one the order detail screen reads as the capture-up response, so only such a reply is published,
 * and only once the holder exists (a reply given while it is being built does not rebuild it).
 * Kind 2: the errors of a payment sheet field (EditText, List of FieldError): the first error's
 * message is shown on the field; an empty list leaves the field as it is.
 */
public final class MultiActionCallback extends Lambda implements Function2 {
    public final Object owner;
    public final int kind;

    public MultiActionCallback(Object owner, int kind) {
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        if (this.kind == 1) {
            OrderViewModel orderViewModel = (OrderViewModel) this.owner;
            if (secondArg == null && firstArg instanceof CaptureUpResponse && orderViewModel.lastOrder.isInitialized()) {
                ((MutableLiveData) orderViewModel.lastOrder.getValue()).postValue(firstArg);
            }
        } else {
            EditText editText = (EditText) firstArg;
            List errors = (List) secondArg;
            if (!errors.isEmpty()) {
                editText.setError(((FieldError) errors.get(0)).getDescription());
            }
        }
        return Unit.INSTANCE;
    }
}
