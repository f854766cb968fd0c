/*
 * Models a shipping option parsed by Gson. The deadline and price are kept as the raw JSON strings
 * and converted on each call. The deadline is parsed as a Brazilian-locale "yyyy-MM-dd HH:mm:ss"
 * timestamp, which feeds the days-to-delivery count, and the price text accepts a comma as its
 * decimal separator. Equality, hashing and the text form use the four raw fields. The nested
 * ListDeserializer lets a Fuel request turn a JSON array body into a list of these objects.
 */
package com.caltanor.core.model;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ShippingMethod {
    public static final int $stable = 0;
    @SerializedName("name")
    private String displayName;
    @SerializedName("code")
    private String id;
    @SerializedName("deadline")
    private String _maxDeliveryTime;
    @SerializedName("price")
    private String _price;

    /**
     * Counts whole days from now until the deadline, truncated toward zero by TimeUnit.convert. A
     * deadline 60 hours ahead gives 2, one 10 hours ahead gives 0, and a past deadline gives zero
     * or a negative count. An unparseable deadline falls back to now and so yields 0.
     */
    public final long getDaysToDelivery() {
        Date date = this.getMaxDeliveryTime();
        Date now = new Date();
        long days;
        try {
            days = TimeUnit.DAYS.convert(date.getTime() - now.getTime(), TimeUnit.MILLISECONDS);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            days = 0L;
        }
        return days;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final Date getMaxDeliveryTime() {
        String maxDeliveryTime = this._maxDeliveryTime;
        // Strict parsing rejects out-of-range fields such as month 13 or hour 25 instead of
        // rolling them into the next period. A null or malformed string throws and is caught
        // below.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("pt", "BR"));
        dateFormat.setLenient(false);
        Date date;
        try {
            date = dateFormat.parse(maxDeliveryTime);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            date = null;
        }
        // Falls back to the current date when the deadline can't be parsed
        return date == null ? new Date() : date;
    }

    /**
     * Same as getMaxDeliveryTime: the latest delivery date.
     */
    public final Date getDeliveryDate() {
        return getMaxDeliveryTime();
    }

    /**
     * The carrier service code, sent with the order.
     */
    public final String getServiceCode() {
        return this.id;
    }

    /**
     * Boxes the same value that getPriceValue returns, so the result is never null.
     */
    public final Double getPrice() {
        return getPriceValue();
    }

    public final double getPriceValue() {
        // A comma decimal separator is normalized first: "12,50" becomes "12.50" and parses to
        // 12.5. Text that still is not a number, such as an empty string, yields 0.0.
        String price = this._price.replace(",", ".");
        Double value = StringsKt.toDoubleOrNull(price);
        if (value == null) return 0.0;
        return value;
    }

    @Override
    public final int hashCode() {
        // Any of the four fields may be null; they are hashed null-safely, as equals compares them.
        int result = Objects.hashCode(this.id) * 31;
        result = (result + Objects.hashCode(this.displayName)) * 31;
        result = (result + Objects.hashCode(this._maxDeliveryTime)) * 31;
        return Objects.hashCode(this._price) + result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String displayName = this.displayName;
        String maxDeliveryTime = this._maxDeliveryTime;
        String price = this._price;
        StringBuilder stringBuilder = new StringBuilder("ShippingMethod(id=");
        stringBuilder.append(id);
        stringBuilder.append(", displayName=");
        stringBuilder.append(displayName);
        stringBuilder.append(", _maxDeliveryTime=");
        stringBuilder.append(maxDeliveryTime);
        stringBuilder.append(", _price=");
        stringBuilder.append(price);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShippingMethod)) {
            return false;
        }
        ShippingMethod shippingMethod = (ShippingMethod)other;
        if (!Intrinsics.areEqual(this.id, shippingMethod.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, shippingMethod.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._maxDeliveryTime, shippingMethod._maxDeliveryTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._price, shippingMethod._price)) {
            return false;
        }
        return true;
    }

    /**
     * Parses a Fuel response body as a JSON array of shipping methods.
     */
    public static final class ListDeserializer
    implements ResponseDeserializable {
        public static final int $stable = 0;

        /** The list is read from the response body (Gson, with the element type kept). */
        @Override
        public final Object deserialize(Reader reader) {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds ShippingMethod objects rather than generic maps.
            Type type = new TypeToken<List<? extends ShippingMethod>>(){}.getType();
            // A body holding only JSON null, or nothing at all, gives null instead of a list.
            return (List) new Gson().fromJson(reader, type);
        }

        @Override
        public final Object deserialize(Response response) {
            // Hands the response to the interface's default body handling, which reaches the
            // overloads declared here.
            return ResponseDeserializable.DefaultImpls.deserialize(this, response);
        }

        /** The stream, string and byte forms give nothing, so the reader form is used. */
        @Override
        public final Object deserialize(InputStream inputStream) {
            return null;
        }

        @Override
        public final Object deserialize(String content) {
            return null;
        }

        @Override
        public final Object deserialize(byte[] bytes) {
            return null;
        }
    }

}
