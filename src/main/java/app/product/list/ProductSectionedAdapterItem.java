/*
 * Describes one row of the sectioned product list as up to three optional parts: a category
 * header, a single mix, or a list of sponsored mixes. The public constructors forward to a mask
 * constructor, which sets each part to null when its bit is set. Equality, hashing and toString
 * cover the three parts, and the adapter uses the hash as the row id.
 */
package app.product.list;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class ProductSectionedAdapterItem {

    public final Category _category;
    /** The same category, under the name the home adapter reads. */
    public final Category category;
    public final Mix mix;
    public final List<Mix> sponsoredMixes;

    /**
     * Mask 7 sets all three bits, so every field is null. Such an item falls to view type 3 and
     * binds nothing.
     */
    public ProductSectionedAdapterItem() {
        this(null, null, null, 7);
    }

    /** A section header for the category. */
    public ProductSectionedAdapterItem(Category category) {
        this(category, null, null, 6);
    }

    /** One row with the mix. */
    public ProductSectionedAdapterItem(Mix mix) {
        this(null, mix, null, 5);
    }

    /** One row with all the given (sponsored) mixes. */
    public ProductSectionedAdapterItem(List<Mix> mixes) {
        this(null, null, mixes, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSectionedAdapterItem)) {
            return false;
        }
        ProductSectionedAdapterItem productSectionedAdapterItem = (ProductSectionedAdapterItem) obj;
        // The three content fields are compared pairwise with ha.k_2.a. category is not checked on
        // its own because it always mirrors _category.
        if (!ha.k_2.a(this._category, productSectionedAdapterItem._category) || !ha.k_2.a(this.mix, productSectionedAdapterItem.mix)) {
            return false;
        }
        if (!ha.k_2.a(this.sponsoredMixes, productSectionedAdapterItem.sponsoredMixes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Category category = this._category;
        // The fields are combined with a multiplier of 31, and a null field counts as 0. For
        // example, an item holding only a mix hashes to mix.hashCode() * 31.
        int hash = (category == null ? 0 : category.hashCode()) * 31;
        Mix mix = this.mix;
        int hashWithMix = (hash + (mix == null ? 0 : mix.hashCode())) * 31;
        List<Mix> list = this.sponsoredMixes;
        return hashWithMix + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductSectionedAdapterItem(category=" + this._category + ", mix=" + this.mix + ", sponsoredMixes=" + this.sponsoredMixes + ")";
    }

    // each set bit of mask leaves the matching argument at null
    public ProductSectionedAdapterItem(Category category, Mix mix, List list, int mask) {
        // Bit 1 clears the category, bit 2 the mix and bit 4 the list. So mask 6 keeps only the
        // category, 5 keeps only the mix and 3 keeps only the list.
        this._category = (mask & 1) != 0 ? null : category;
        this.category = this._category;
        this.mix = (mask & 2) != 0 ? null : mix;
        this.sponsoredMixes = (mask & 4) != 0 ? null : list;
    }
}
