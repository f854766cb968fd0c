/*
 * Lists the market menu's entries, each pairing a string resource id for its label with a drawable
 * id for its icon. Labels and icons are resolved only when a Context is passed in, so they follow
 * the current configuration, such as the locale.
 */
package com.caltanor.core.menu.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.caltanor.core.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The entries of the market menu (MarketMenuFragment), in the order the menu lists them. The
 * fragment dispatches a tap by ordinal, so the order of the constants is fixed.
 */
public enum MarketMenuItem {
    ORDERS(R.string.market_menu_orders, R.drawable.ic_reorder_outline_16),
    RATE(R.string.market_menu_rate, R.drawable.ic_star_outline_16),
    CARDS(R.string.market_menu_cards, R.drawable.ic_card_generic),
    LISTS(R.string.market_menu_lists, R.drawable.ic_lists_menu),
    COUPONS(R.string.market_menu_coupons, R.drawable.ic_pricetag_outline_16),
    FLIPBOOKS(R.string.market_menu_flipbooks, R.drawable.ic_tab_flipbooks),
    PRODUCT_SUGGESTION(R.string.market_menu_product_suggestion, R.drawable.ic_offer),
    STORE_INFO(R.string.market_menu_store_info, R.drawable.ic_document),
    CHAT(R.string.market_menu_chat, R.drawable.ic_chat_menu),
    LOGOUT(R.string.market_menu_logout, R.drawable.ic_tab_menu);

    /** Every entry, in menu order. */
    public static final List<MarketMenuItem> all = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Both are compile-time resource ids. Neither is checked for zero, so the getters below fail
     * on an id that names no resource.
     */
    private final int displayNameResourceId;
    private final int iconImageId;

    MarketMenuItem(int displayNameResourceId, int iconImageId) {
        this.displayNameResourceId = displayNameResourceId;
        this.iconImageId = iconImageId;
    }

    public final int getDisplayNameResourceId() {
        return this.displayNameResourceId;
    }

    public final int getIconImageId() {
        return this.iconImageId;
    }

    /**
     * Context.getString resolves the label on every call, so a locale change shows the next time
     * the menu is drawn.
     */
    public final String getDisplayName(Context context) {
        return context.getString(this.displayNameResourceId);
    }

    /**
     * Unlike MainMenuItem.getImage, there is no zero check. An id that resolves to nothing throws
     * Resources.NotFoundException instead of giving null.
     */
    public final Drawable getImage(Context context) {
        return ContextCompat.getDrawable(context, this.iconImageId);
    }
}
