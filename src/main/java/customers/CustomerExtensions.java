package customers;

import com.caltanor.core.model.Customer;

/**
 * Helpers on the stored customer: the id of the customer kept in storage, null when none has
 * signed in (the same lookup as login.LoginResultHelper.getCustomerId).
 */
public final class CustomerExtensions {
    private CustomerExtensions() {
    }

    public static Integer getCustomerId(Customer.Companion companion) {
        return companion.loadFromStorage().getId();
    }
}
