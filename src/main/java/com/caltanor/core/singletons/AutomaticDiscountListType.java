package com.caltanor.core.singletons;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Sets TypeToken's type parameter to a list of AutomaticDiscount.
 */
public final class AutomaticDiscountListType extends TypeToken<List<? extends AutomaticDiscount>> {
}
