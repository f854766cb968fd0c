/*
 * Handles the result of creating an order. It first clears the view model's payment-selected flag.
 * When no error message arrives, it saves the chosen payment type id, its online flag and the
 * payment group id to preferences. It then launches CreateOrderSuspend on the main dispatcher to
 * hand the outcome to the screen's callback. Of the five arguments, only the installments, the
 * problem list and the error message reach the callback.
 */
package app.checkout;
import S9.q_2;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Lambda;

import app.impulse.PreferencesStore;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CreateOrderCallback extends Lambda implements Function5 {
    public final CheckoutViewModel viewModel;
    /**
     * The captured payment type supplies the saved online flag, and CreateOrderSuspend reads it
     * without a null check, so it must not be null.
     */
    public final PaymentType $selectedPaymentType;
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> $callback;

    public CreateOrderCallback(CheckoutViewModel orderFinalizationViewModel, PaymentType paymentType, Function7<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(5);
        this.viewModel = orderFinalizationViewModel;
        this.$selectedPaymentType = paymentType;
        this.$callback = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) callback;
    }

    /**
     * Remembers the chosen payment when the order succeeded and reports the result on the main dispatcher.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return j(obj, obj2, obj3, obj4, obj5);
    }

    /**
     * Arguments arrive as installments, a string, an integer, the cart problem list and an error
     * message; null in the last one means success.
     */
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Integer num = (Integer) obj;
        String str = (String) obj2;
        Integer num2 = (Integer) obj3;
        List<CartCheckingProblem> list = (List) obj4;
        String str2 = (String) obj5;
        ((MutableLiveData) this.viewModel.paymentSelected.getValue()).setValue(Boolean.FALSE);
        if (str2 == null) {
            PreferencesStore preferences = CoreApplication.Companion.getPreferences();
            PaymentType selectedPaymentType = this.viewModel.getSelectedPaymentType();
            // putInt takes the value before the key; with no selected payment type, 0 is stored.
            preferences.putInt(selectedPaymentType != null ? selectedPaymentType.getId() : 0, "TYPE_ID_V20");
            // The online flag comes from the captured payment type, while the id above is read
            // from the view model's current selection.
            CoreApplication.Companion.getPreferences().putBoolean("ON_V20", this.$selectedPaymentType.isOnlinePayment());
            PreferencesStore groupPreferences = CoreApplication.Companion.getPreferences();
            PaymentTypeGroup selectedGroup = this.viewModel.getSelectedPaymentTypeGroup();
            // The group id falls back to 0 in the same way when no group is selected.
            groupPreferences.putInt(selectedGroup != null ? selectedGroup.getId() : 0, "GROUP_ID_V20");
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The callback is launched on the main dispatcher because it may touch UI state; the
        // coroutine is not tied to any lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderSuspend(this.$callback, this.$selectedPaymentType, num, list, str2, null));
        return q_2.a;
    }
}
