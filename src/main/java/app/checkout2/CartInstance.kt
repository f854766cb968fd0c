package app.checkout2

import com.caltanor.core.singletons.Cart

/**
 * The cart singleton under the form the Kotlin sheets of this package write, Cart.instance
 * (they import this object as Cart).
 */
object CartInstance {
    val instance: Cart
        get() = Cart.getInstance()
}
