/*
 * Carries the brand's configuration (feature flags, chat options, authentication methods, modules,
 * offer badges and service keys) as the Companion's Gson reads it from a JSON string. hasModule
 * and offerImageForKind answer lookups over the parsed lists, and two setters let callers change
 * adsApiKey and useUnitsBulkAmount after parsing. Because equals and hashCode include those two
 * fields, changing them on an instance held in a HashSet, or used as a HashMap key, breaks later
 * lookups.
 */
package com.caltanor.core.model.brand;

import androidx.annotation.Keep;
import com.caltanor.core.model.AuthMethod;
import com.caltanor.core.model.crm.CRMModule;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The brand (grocery chain) the app serves: its modules, chat and home options.
 */
@Keep
public final class Brand {
    /**
     * Primitive int, while mainMarketId below is a boxed Integer that stays null when absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("use_new_home")
    private boolean useNewHome;
    @SerializedName("crm_module")
    private CRMModule crmModule;
    /**
     * Null when the API sends no main market; unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("main_market_id")
    private Integer mainMarketId;
    @SerializedName("has_delivery")
    private boolean hasDelivery;
    @SerializedName("has_drivethru")
    private boolean hasDrivethru;
    @SerializedName("has_general_chat")
    private boolean hasGeneralChat;
    @SerializedName("has_order_chat")
    private boolean hasOrderChat;
    @SerializedName("use_legacy_chat")
    private boolean useLegacyChat;
    @SerializedName("impulse_api_key")
    private String impulseApiKey;
    @SerializedName("impulse_secret_key")
    private String impulseSecretKey;
    @SerializedName("ads_api_key")
    private String adsApiKey;
    /**
     * Null when absent, like modules and offerBadges; hasModule and offerImageForKind treat a null
     * list as nothing found.
     */
    @SerializedName("authentication_methods")
    private List<AuthMethod> authenticationMethods;
    @SerializedName("modules")
    private List<Module> modules;
    /**
     * offerImageForKind searches these in order, so when two badges share a kind only the first
     * one's image is ever returned.
     */
    @SerializedName("offer_badges")
    private List<OfferBadge> offerBadges;
    @SerializedName("should_skip_delivery_methods_modal")
    private boolean shouldSkipDeliveryMethodsModal;
    @SerializedName("enable_available_stock")
    private boolean enableAvailableStock;
    @SerializedName("use_units_bulk_amount")
    private boolean useUnitsBulkAmount;

    /**
     * Gson calls this constructor and sets fields by reflection, so absent booleans stay false.
     */
    public Brand() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isUseNewHome() {
        return useNewHome;
    }

    public CRMModule getCrmModule() {
        return crmModule;
    }

    public Integer getMainMarketId() {
        return mainMarketId;
    }

    public boolean getHasDelivery() {
        return hasDelivery;
    }

    public boolean getHasDrivethru() {
        return hasDrivethru;
    }

    public boolean getHasGeneralChat() {
        return hasGeneralChat;
    }

    public boolean getHasOrderChat() {
        return hasOrderChat;
    }

    public boolean getUseLegacyChat() {
        return useLegacyChat;
    }

    public String getImpulseApiKey() {
        return impulseApiKey;
    }

    public String getImpulseSecretKey() {
        return impulseSecretKey;
    }

    public String getAdsApiKey() {
        return adsApiKey;
    }

    /**
     * Accepts null, which later getAdsApiKey calls return as is.
     */
    public void setAdsApiKey(String adsApiKey) {
        this.adsApiKey = adsApiKey;
    }

    public List<AuthMethod> getAuthenticationMethods() {
        return authenticationMethods;
    }

    public List<Module> getModules() {
        return modules;
    }

    public List<OfferBadge> getOfferBadges() {
        return offerBadges;
    }

    public boolean getShouldSkipDeliveryMethodsModal() {
        return shouldSkipDeliveryMethodsModal;
    }

    public boolean getEnableAvailableStock() {
        return enableAvailableStock;
    }

    public boolean getUseUnitsBulkAmount() {
        return useUnitsBulkAmount;
    }

    public void setUseUnitsBulkAmount(boolean useUnitsBulkAmount) {
        this.useUnitsBulkAmount = useUnitsBulkAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Brand)) {
            return false;
        }
        Brand o = (Brand) other;
        // Lists compare element by element and in order through the equals of AuthMethod, Module
        // and OfferBadge, so the same modules in another order make two brands unequal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(logoUrl, o.logoUrl)
                && java.util.Objects.equals(useNewHome, o.useNewHome)
                && java.util.Objects.equals(crmModule, o.crmModule)
                && java.util.Objects.equals(mainMarketId, o.mainMarketId)
                && java.util.Objects.equals(hasDelivery, o.hasDelivery)
                && java.util.Objects.equals(hasDrivethru, o.hasDrivethru)
                && java.util.Objects.equals(hasGeneralChat, o.hasGeneralChat)
                && java.util.Objects.equals(hasOrderChat, o.hasOrderChat)
                && java.util.Objects.equals(useLegacyChat, o.useLegacyChat)
                && java.util.Objects.equals(impulseApiKey, o.impulseApiKey)
                && java.util.Objects.equals(impulseSecretKey, o.impulseSecretKey)
                && java.util.Objects.equals(adsApiKey, o.adsApiKey)
                && java.util.Objects.equals(authenticationMethods, o.authenticationMethods)
                && java.util.Objects.equals(modules, o.modules)
                && java.util.Objects.equals(offerBadges, o.offerBadges)
                && java.util.Objects.equals(shouldSkipDeliveryMethodsModal, o.shouldSkipDeliveryMethodsModal)
                && java.util.Objects.equals(enableAvailableStock, o.enableAvailableStock)
                && java.util.Objects.equals(useUnitsBulkAmount, o.useUnitsBulkAmount);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, logoUrl, useNewHome, crmModule, mainMarketId, hasDelivery, hasDrivethru, hasGeneralChat, hasOrderChat, useLegacyChat, impulseApiKey, impulseSecretKey, adsApiKey, authenticationMethods, modules, offerBadges, shouldSkipDeliveryMethodsModal, enableAvailableStock, useUnitsBulkAmount);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns null for the text "null"; malformed JSON throws JsonSyntaxException. A new Gson
         * on each call means nothing is shared between calls.
         */
        public Brand fromJson(String json) {
            return new GsonBuilder().create().fromJson(json, Brand.class);
        }
    }

    /**
     * False when the brand has no module list.
     */
    public boolean hasModule(Module module) {
        // contains checks each element with Module's equals, so a null argument returns true only
        // if the list holds a null entry.
        return modules != null && modules.contains(module);
    }

    /**
     * The badge image of the offer kind, or null when the brand has none for it.
     */
    public String offerImageForKind(String kind) {
        // A brand with no badge list has no image for any kind.
        if (offerBadges == null) {
            return null;
        }
        for (OfferBadge badge : offerBadges) {
            // Calls equals on the badge's kind, so a badge with a null kind throws
            // NullPointerException, while a null argument matches no badge and the method ends by
            // returning null.
            if (badge.getKind().equals(kind)) {
                // First match wins: with badges ("promo", a.png) and ("promo", b.png), kind
                // "promo" returns a.png.
                return badge.getImage();
            }
        }
        return null;
    }

}
