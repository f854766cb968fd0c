/*
 * Enumerates the product benefits, each pairing a fixed display label with a drawable resource id
 * for its icon. The static block builds the entries list from values() once, at class load, so
 * getEntries always returns that same list in declaration order.
 */
package com.caltanor.core.products.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.caltanor.core.R;

@Keep
public enum Benefit {
    CLUB("Clube", R.drawable.ic_star_outline_16),
    COUPONS("Cupons", R.drawable.ic_pricetag_outline_16),
    FREE_DELIVERY("Frete grátis", R.drawable.ic_moto_outline_16),
    FLIPBOOKS("Encartes", R.drawable.ic_download_small_outline_16),
    LISTS("Listas", R.drawable.ic_reorder_outline_16);

    public static final Companion Companion = new Companion();
    /**
     * Filled only by the static initializer and exposed through getEntries.
     */
    private static final EnumEntries<Benefit> entries;
    private final String displayName;
    private final int icon;

    public static final class Companion {
    }

    public static EnumEntries<Benefit> getEntries() {
        return entries;
    }

    static {
        Benefit[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    Benefit(String displayName, int icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIcon() {
        return this.icon;
    }
}
