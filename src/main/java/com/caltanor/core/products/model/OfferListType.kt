/*
 * Names the Gson type token used to parse a list of offers.
 */
package com.caltanor.core.products.model

import com.google.gson.reflect.TypeToken

public class OfferListType : TypeToken<List<Offer>>() {
}
