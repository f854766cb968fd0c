/*
 * Collects mix groups for one category. Each non-empty mix list it receives becomes one
 * ProductSectionedAdapterItem appended to the shared list given at construction, and an empty list
 * adds nothing. It also sets a shared boolean flag when that category is the free-shipping one and
 * has mixes, so the caller can read both the list and the flag after the callbacks run.
 */
package app.catalog.ui;

import com.caltanor.core.products.model.Category;

import app.product.list.ProductSectionedAdapterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class MixListCollector extends Lambda implements Function2 {
    public final Category category;
    public final Ref.BooleanRef flag;
    public final List<ProductSectionedAdapterItem> mixGroups;

    public MixListCollector(Category category, Ref.BooleanRef flag, ArrayList mixGroups) {
        super(2);
        this.category = category;
        this.flag = flag;
        this.mixGroups = mixGroups;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List mixesForSectionedAdapterItem = (List) first;
        String error = (String) second;
        Intrinsics.checkNotNullParameter(mixesForSectionedAdapterItem, "mixes");
        // The category is matched by id against a newly created free-shipping category. The flag
        // is only ever set to true here, never reset to false.
        if ((!mixesForSectionedAdapterItem.isEmpty()) && category.getId() == Category.Companion.createFreeShipping().getId()) {
            flag.element = true;
        }
        if (!mixesForSectionedAdapterItem.isEmpty()) {
            // Each call with mixes appends a new item, so repeated calls for the same category add
            // one group per call.
            this.mixGroups.add(new ProductSectionedAdapterItem(this.category, null, mixesForSectionedAdapterItem, 2));
        }
        return Unit.INSTANCE;
    }
}
