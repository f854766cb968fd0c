package app.adapters;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of ProductListAdapter2 for a long press on a shopping list row: it gets the list of that row.
 */
public interface ProductListLongClickCallback extends Function1<ProductList, Unit> {
}
