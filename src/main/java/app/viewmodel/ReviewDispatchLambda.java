/*
 * Callback taking two arguments whose branch is picked by id. Id 0 turns the custom review reply
 * into a ReviewState on OrderViewModel.pendingReviewData. Id 1 syncs the checkbox and amount field
 * of OrderFinalizationActivity, and any other id posts a loaded order list to
 * OrdersViewModel.orders.
 */
package app.viewmodel;
import S9.q_2;
import app.util.k_2;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.orders.OrdersViewModel;
import app.review.ReviewState;

import app.format.CurrencyFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import views.binding.FormScreenBinding;

public final class ReviewDispatchLambda extends Lambda implements Function2 {
    public final int id;
    public final Object receiver;

    public ReviewDispatchLambda(Object obj, int i) {
        super(2);
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                CustomReview customReview = (CustomReview) first;
                String errorMessage = (String) second;
                OrderViewModel this$0 = (OrderViewModel) this.receiver;
                // Success stores ReviewState(true, review) and any error stores ReviewState(2,
                // true), so either way observers receive a state after the request.
                if (errorMessage == null) {
                    ReviewState state = new ReviewState(true, customReview);
                    ((MutableLiveData) this$0.pendingReviewData.getValue()).setValue(state);
                } else {
                    ReviewState state = new ReviewState(2, true);
                    ((MutableLiveData) this$0.pendingReviewData.getValue()).setValue(state);
                }
                return q_2.a;
            }

            case 1: {
                // The Boolean is unboxed, so a null first argument throws NullPointerException.
                boolean checked = (Boolean) first;
                // second is the total including delivery, accepted as any Number type.
                double totalWithDelivery = ((Number) second).doubleValue();
                OrderFinalizationActivity this$0 = (OrderFinalizationActivity) this.receiver;
                FormScreenBinding formScreenBinding = this$0.binding;
                String str17;
                if (formScreenBinding != null) {
                    formScreenBinding.checkBox.setChecked(checked);
                    // inputField is set after updateHigherValueInput, so whatever text that call
                    // leaves there is replaced by the formatted total.
                    this$0.updateHigherValueInput();
                    FormScreenBinding formScreenBinding2 = this$0.binding;
                    if (formScreenBinding2 != null) {
                        str17 = CurrencyFormatter.format(totalWithDelivery);
                        formScreenBinding2.inputField.setText(str17);
                    } else {
                        k_2.m("binding");
                        throw null;
                    }
                } else {
                    k_2.m("binding");
                    throw null;
                }
                return q_2.a;
            }

            default: {
                List list = (List) first;
                String errorMessage = (String) second;
                OrdersViewModel this$0 = (OrdersViewModel) this.receiver;
                // An error is dropped and orders keeps its previous list; postValue lets the reply
                // arrive off the main thread.
                if (errorMessage == null) {
                    this$0.orders.postValue(list);
                }
                return q_2.a;
            }
        }
    }
}
