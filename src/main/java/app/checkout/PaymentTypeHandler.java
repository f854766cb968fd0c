/*
 * Adapts two kinds of asynchronous callback to one Kotlin lambda object: kind picks the body and
 * owner supplies the target. Kind 0 takes payment type groups, an extra list and an error. It
 * publishes them on the checkout view model and, when the ON_V20 flag is off, preselects the
 * configured default payment type. Any other kind takes a Fuel request, response and result and
 * forwards the outcome to the Function2 held in owner. Both invoke overloads lead into b, so
 * callers may use either arity.
 */
package app.checkout;
import app.util.k_2;

import kotlin.Pair;

import com.github.kittinunf.fuel.core.Request;

import com.github.kittinunf.fuel.core.Response;

import app.api.SuccessCallback;

import selection.gesture.MultiActionLambda;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PaymentTypeHandler extends Lambda implements Function3, Function2 {
    // Selects which callback body b runs.
    public final int kind;
    public final Object owner;

    public PaymentTypeHandler(Object owner, int kind) {
        // The Lambda arity is 3, matching the three-argument invoke; the two-argument form is an
        // adapter on top of it.
        super(3);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }

    /**
     * The two-argument form (groups, error), for an API client that delivers no extra groups
     * list: kind 0 then gets an empty one.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return b(first, kotlin.collections.CollectionsKt.emptyList(), second);
    }

    public final Object b(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects owner to be a CheckoutViewModel and the arguments in the order
                // groups, extras, error; any other types fail with ClassCastException.
                List groupList = (List) first;
                List extraList = (List) second;
                String error = (String) third;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.owner;
                // A null error means success; on any error both lists are replaced by empty ones,
                // so observers see empty lists rather than the previous ones.
                if (error == null) {
                    checkoutViewModel.getPaymentTypeGroups().setValue(new Pair(groupList, extraList));
                    int typeId = CoreApplication.Companion.getConfig().getInt("TYPE_ID_V20");
                    int groupId = CoreApplication.Companion.getConfig().getInt("GROUP_ID_V20");
                    if (!CoreApplication.Companion.getConfig().getBoolean("ON_V20")) {
                        // Reads back the pair just stored instead of using groupList, so the
                        // lookup works from the LiveData's current value.
                        Pair pair = (Pair) checkoutViewModel.getPaymentTypeGroups().getValue();
                        List storedGroups = pair != null ? (List) pair.getFirst() : null;
                        if (storedGroups != null) {
                            for (PaymentTypeGroup paymentTypeGroup : (List<PaymentTypeGroup>) storedGroups) {
                                // Neither loop breaks, so if several groups or types share the
                                // configured ids, the last match wins.
                                if (paymentTypeGroup.getId() == groupId) {
                                    List<PaymentType> paymentTypes = paymentTypeGroup.getPaymentTypes();
                                    if (paymentTypes != null) {
                                        for (PaymentType paymentType : paymentTypes) {
                                            if (paymentType.getId() == typeId) {
                                                // Clears the selected flag before pushing the (type,
                                                // group) default. For example, with TYPE_ID_V20 7
                                                // and GROUP_ID_V20 2, the type with id 7 inside
                                                // group 2 becomes the default.
                                                checkoutViewModel.getPaymentSelectedState().setValue(Boolean.FALSE);
                                                ((MutableLiveData) checkoutViewModel.defaultPaymentState.getValue()).setValue(new Pair(paymentType, paymentTypeGroup));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    checkoutViewModel.getPaymentTypeGroups().setValue(new Pair(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
                }
                return S9.q_2.a;
            default:
                Request apiRequest = (Request) first;
                Response apiHttpResponse = (Response) second;
                com.github.kittinunf.result.Result callResult = (com.github.kittinunf.result.Result) third;
                k_2.f(apiRequest, "<anonymous parameter 0>");
                k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                k_2.f(callResult, "result");
                Function2 function2 = (Function2) this.owner;
                // Only one of these registrations fires, since a Result is either a success or a
                // failure; both wrap the same Function2.
                com.github.kittinunf.result.ResultKt.success(callResult, new SuccessCallback(function2));
                com.github.kittinunf.result.ResultKt.failure(callResult, new MultiActionLambda(function2, 6));
                return S9.q_2.a;
        }
    }
}
