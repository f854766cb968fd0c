package app.account

import com.caltanor.core.CoreApplication
import com.caltanor.core.model.Customer

/** Whether a customer is signed in, and the clearing of the session's token at logout. */
class UserSession {
    companion object {
        /** True when a customer with an id is stored. */
        @JvmStatic
        fun isLoggedIn(): Boolean = Customer.loggedInCustomer() != null

        /** Empties the access token the session hands to the API calls. */
        fun clear() {
            CoreApplication.getSession().setAccessToken(null)
        }
    }
}
