package app.customer;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.model.Customer;

import app.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The reply of fetchCustomer (Customer, error message) for the home screen (kind 1): the customer is
 * published into HomeViewModel's customer holder; a failed request has no customer: null is published.
 */
public final class CustomerResultHandler extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public CustomerResultHandler(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object customerArg, Object errorArg) {
        Customer customer = (Customer) customerArg;
        HomeViewModel viewModel = (HomeViewModel) this.target;
        ((MutableLiveData) viewModel.customer.getValue()).postValue(customer);
        return Unit.INSTANCE;
    }
}
