package com.caltanor.core.menu.model;

import androidx.annotation.Keep;

import com.caltanor.core.CoreApplication;

import app.impulse.PreferencesStore;

/**
 * The green coupon of the main menu: the address of the page that shows the customer's coupons.
 * It is stored as JSON under "GREEN_COUPON" in the app's preferences (preferences); an empty url
 * hides the menu item.
 */
@Keep
public final class GreenCoupon {
    /** The store the coupon is kept in. */
    public static final PreferencesStore preferences = CoreApplication.Companion.getPreferences();

    private final String url;

    public GreenCoupon(String url) {
        this.url = url;
    }

    /** Keeps the page a customer answer names (cupom_verde_webview_url) under GREEN_COUPON; none hides the item. */
    public static void keep(String url) {
        preferences.putString("GREEN_COUPON", new com.google.gson.Gson().toJson(new GreenCoupon(url)));
    }

    public final String getUrl() {
        return this.url != null ? this.url : "";
    }
}
