/*
 * Models a payment option with its value limits and installment plans as Gson reads it, and groups
 * a list of options into adapter rows. The Companion parses a JSONArray into PaymentType objects;
 * fromList then walks such a list, buckets online options under "online" and the others under
 * their kind, and emits a header row followed by the members of each bucket. hasInstallments reads
 * the nested Installment list that Gson fills from "installments".
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import app.adapters.PaymentTypeItem;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

/**
 * A way to pay (card brand, Pix, cash, voucher ...) offered for an order.
 */
@Keep
public final class PaymentType implements Serializable {
    /**
     * Primitive int, so a missing "id" reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("display_label_name")
    private String displayLabelName;
    @SerializedName("company")
    private String company;
    @SerializedName("image")
    private String image;
    @SerializedName("kind")
    private String kind;
    @SerializedName("online_payment")
    private boolean onlinePayment;
    /**
     * Mapped from "is_pix"; false when the key is absent.
     */
    @SerializedName("is_pix")
    private boolean pix;
    /**
     * Boxed Double, so an absent "min_value" stays null, which callers can tell apart from 0.0;
     * the same holds for maxOrderValue.
     */
    @SerializedName("min_value")
    private Double minValue;
    @SerializedName("max_order_value")
    private Double maxOrderValue;
    /**
     * Primitive double, unlike the two limits above, so an absent key reads as 0.0.
     */
    @SerializedName("order_percentage_total_limit")
    private double orderPercentageTotalLimit;
    /**
     * Boxed Boolean: null when absent, so unboxing it to boolean without a check throws
     * NullPointerException.
     */
    @SerializedName("accepts_higher_value_capturing")
    private Boolean acceptsHigherValueCapturing;
    @SerializedName("number_of_parcels")
    private int numberOfParcels;
    /**
     * Null, not empty, when "installments" is missing; hasInstallments checks for that.
     */
    @SerializedName("installments")
    private List<Installment> installmentList;

    public PaymentType() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayLabelName() {
        return displayLabelName;
    }

    public String getCompany() {
        return company;
    }

    public String getImage() {
        return image;
    }

    public String getKind() {
        return kind;
    }

    public boolean isOnlinePayment() {
        return onlinePayment;
    }

    public boolean isPix() {
        return pix;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxOrderValue() {
        return maxOrderValue;
    }

    public double getOrderPercentageTotalLimit() {
        return orderPercentageTotalLimit;
    }

    public Boolean getAcceptsHigherValueCapturing() {
        return acceptsHigherValueCapturing;
    }

    public int getNumberOfParcels() {
        return numberOfParcels;
    }

    public List<Installment> getInstallmentList() {
        return installmentList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentType)) {
            return false;
        }
        PaymentType o = (PaymentType) other;
        // Compares the fields listed below with Objects.equals; installment lists compare element
        // by element and in order through Installment.equals.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(displayName, o.displayName)
                && java.util.Objects.equals(displayLabelName, o.displayLabelName)
                && java.util.Objects.equals(company, o.company)
                && java.util.Objects.equals(image, o.image)
                && java.util.Objects.equals(kind, o.kind)
                && java.util.Objects.equals(onlinePayment, o.onlinePayment)
                && java.util.Objects.equals(pix, o.pix)
                && java.util.Objects.equals(minValue, o.minValue)
                && java.util.Objects.equals(maxOrderValue, o.maxOrderValue)
                && java.util.Objects.equals(orderPercentageTotalLimit, o.orderPercentageTotalLimit)
                && java.util.Objects.equals(acceptsHigherValueCapturing, o.acceptsHigherValueCapturing)
                && java.util.Objects.equals(numberOfParcels, o.numberOfParcels)
                && java.util.Objects.equals(installmentList, o.installmentList);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, displayName, displayLabelName, company, image, kind, onlinePayment, pix, minValue, maxOrderValue, orderPercentageTotalLimit, acceptsHigherValueCapturing, numberOfParcels, installmentList);
    }

    /**
     * One installment option: parcels and the minimum order value for it.
     */
    @Keep
    public static final class Installment implements Serializable {
        @SerializedName("id")
        private int id;
        /**
         * Boxed, so null when an installment has no "min_value" key.
         */
        @SerializedName("min_value")
        private Double minValue;
        @SerializedName("number_of_parcels")
        private int numberOfParcels;

        public Installment() {
        }

        public int getId() {
            return id;
        }

        public Double getMinValue() {
            return minValue;
        }

        public int getNumberOfParcels() {
            return numberOfParcels;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Installment)) {
                return false;
            }
            Installment o = (Installment) other;
            return java.util.Objects.equals(id, o.id)
                    && java.util.Objects.equals(minValue, o.minValue)
                    && java.util.Objects.equals(numberOfParcels, o.numberOfParcels);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(id, minValue, numberOfParcels);
        }

    }

    /**
     * Static holder for the parsing and grouping helpers.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * A null array becomes the text "null", Gson returns null for it, and the method returns
         * an empty list instead.
         */
        public List<PaymentType> fromJsonArray(JSONArray jsonArray) {
            Type type = new TypeToken<List<PaymentType>>() {
            }.getType();
            List<PaymentType> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            return list != null ? list : new ArrayList<>();
        }

        public List<PaymentType> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        /**
         * Adapter rows: a header (title = "online" or the kind) before the payment types of each
         * group, groups in the order they first appear.
         */
        public ArrayList<PaymentTypeItem> fromList(List<PaymentType> paymentTypes) {
            // LinkedHashMap keeps insertion order, so groups come out in the order their first
            // member appears.
            Map<String, List<PaymentType>> groups = new LinkedHashMap<>();
            for (PaymentType paymentType : paymentTypes) {
                // Online options go under "online" whatever their kind; String.valueOf turns a
                // null kind into the text "null", so such options share one group instead of
                // throwing.
                String key = paymentType.isOnlinePayment() ? "online" : String.valueOf(paymentType.getKind());
                // Creates the bucket the first time a key is seen and then appends, so members
                // keep their input order within a group.
                List<PaymentType> group = groups.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(key, group);
                }
                group.add(paymentType);
            }
            // Input [A online, B kind "cash", C online] gives the rows: header "online", A, C,
            // header "cash", B. An empty input gives an empty list, and a null input throws
            // NullPointerException in the loop above.
            ArrayList<PaymentTypeItem> items = new ArrayList<>();
            for (Map.Entry<String, List<PaymentType>> entry : groups.entrySet()) {
                // Header row: no payment type, only the group key as its title.
                items.add(new PaymentTypeItem(null, entry.getKey()));
                for (PaymentType paymentType : entry.getValue()) {
                    // Member row: the payment type and no title.
                    items.add(new PaymentTypeItem(paymentType, null));
                }
            }
            return items;
        }

        /**
         * Alias of fromList, returning the same rows.
         */
        public ArrayList<PaymentTypeItem> toAdapterItems(List<PaymentType> paymentTypes) {
            return fromList(paymentTypes);
        }
    }

    /**
     * A single installment entry counts as none: a list of size 1 gives false, size 2 or more
     * gives true, and a null list gives false.
     */
    public boolean hasInstallments() {
        return installmentList != null && installmentList.size() > 1;
    }

}
