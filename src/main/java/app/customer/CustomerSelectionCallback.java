/*
 * Two-argument Kotlin function object that picks a customer and passes it to onResult. It ignores
 * its string argument, and it is created with the customer-edit dialog that supplies the last
 * fallback.
 */
package app.customer;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerSelectionCallback extends Lambda implements Function2 {

    public final CustomerEditDialog owner;
    public final Function1<Customer, Unit> onResult;
    public final Customer customer;


    public CustomerSelectionCallback(CustomerEditDialog owner, Customer customer, Function1 onResult) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2);
        this.onResult = onResult;
        this.customer = customer;
        this.owner = owner;
    }

    // Falls back to the given customer, then to the dialog's current customer.
    @Override
    public final Object invoke(Object customerArg, Object messageArg) {
        Customer customer;
        Customer selectedCustomer = (Customer) customerArg;
        String message = (String) messageArg;
        Function1<Customer, Unit> function1 = this.onResult;
        if (selectedCustomer != null) {
            function1.invoke(selectedCustomer);
        } else if (this.customer != null) {
            Customer currentCustomer = this.customer;
            function1.invoke(currentCustomer);
        } else {
            // Reached only when both the argument and the stored customer are null.
            CustomerEditDialog customerEditDialog = this.owner;
            customer = customerEditDialog.currentCustomer;
            if (customer != null) {
                function1.invoke(customer);
            } else {
                // If the dialog's customer is also unset, this throws and onResult is never
                // called.
                Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
