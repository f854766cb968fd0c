package customer;

import com.caltanor.core.model.Customer;

/**
 * A screen the customer flow reports to: a saved profile, a finished login, and a cart change the
 * screen must show.
 */
public interface CustomerCallback {
    void onCustomerSaved(Customer customer);

    void onLoggedIn(Customer customer);

    void refreshCart();
}
