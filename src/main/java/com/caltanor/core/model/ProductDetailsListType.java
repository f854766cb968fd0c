/*
 * Captures the generic type List of ProductDetailsPropz, so Gson keeps the element type when
 * parsing.
 */
package com.caltanor.core.model;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ProductDetailsListType
extends TypeToken<List<? extends ProductDetailsPropz>> {
}
