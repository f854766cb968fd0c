package app.account

import com.caltanor.core.model.Customer

/** The signed-in customer, or null when no customer with an id is stored. */
fun Customer.Companion.loggedInCustomer(): Customer? = loadFromStorage().takeIf { it.id != null }
