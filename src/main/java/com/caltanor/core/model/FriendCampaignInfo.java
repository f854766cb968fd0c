package com.caltanor.core.model;

import app.format.CurrencyFormatter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.json.JSONObject;

/**
 * The customer's credit in the refer-a-friend campaign (the "friend_campaign" object of
 * GET /friend_campaigns/credit), offered as a discount at checkout up to creditLimitPerOrder.
 */
public final class FriendCampaignInfo implements Serializable {
    public static final Companion Companion = new Companion();

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("credit")
    private double credit;

    @SerializedName("credit_limit_per_order")
    private double creditLimitPerOrder;

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getCredit() {
        return this.credit;
    }

    public final double getCreditLimitPerOrder() {
        return this.creditLimitPerOrder;
    }

    /** The credit as currency text, for the checkout dialog. */
    public final String showCredit() {
        return CurrencyFormatter.format(this.credit);
    }

    public static final class Companion {
        private Companion() {
        }

        public final FriendCampaignInfo fromJson(JSONObject json) {
            return new Gson().fromJson(json.toString(), FriendCampaignInfo.class);
        }

        public final FriendCampaignInfo parse(JSONObject json) {
            return fromJson(json);
        }
    }
}
