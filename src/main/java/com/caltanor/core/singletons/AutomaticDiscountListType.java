package com.caltanor.core.singletons;

import java.util.List;

import types.BaseRequest;

/**
 * Sets BaseRequest's type parameter to a list of AutomaticDiscount.
 */
public final class AutomaticDiscountListType extends BaseRequest<List<? extends AutomaticDiscount>> {
}
