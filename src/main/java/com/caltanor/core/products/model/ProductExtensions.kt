package com.caltanor.core.products.model

import com.caltanor.core.singletons.Cart

// Property forms of Product's getter functions, for the Kotlin callers that read them as properties.

/** The amount in the cart as shown to the user (see Product.getAmountInCartText). */
val Product.amountInCartText: String?
    get() = getAmountInCartText()

/** The package weight as "500 g" or "2.0 kg" (see Product.getAmountInKiloString). */
val Product.amountInKiloString: String
    get() = getAmountInKiloString()

/** The promotion texts joined by a blank line (see Product.getPromotionFullDescription). */
val Product.promotionFullDescription: String
    get() = getPromotionFullDescription()

/** The CRM offer for this product's barcode, or null (see Product.getOfferCRM). */
val Product.offerCRM
    get() = getOfferCRM()

/** Removes the product, whatever its amount, from the cart. */
fun Product.eraseProductFromCart() = Cart.getInstance().removeProduct(this)
