/*
 * A Gson model of one tracking event. It has four string fields bound to the serialized names
 * shown. EventListConverter turns a Fuel response body into a list of these events through
 * TrackingEventListType. getCreatedAt parses the stored timestamp, and hasBdeStatus tests the code
 * and type pair. Equality and hashing cover all four fields.
 */
package app.tracking;

import kotlin.collections.CollectionsKt;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TrackingEvent {

    @SerializedName("descricao")
    private String description;

    @SerializedName("dtHrCriado")
    private String _createdAt;

    @SerializedName("codigo")
    private String code;

    @SerializedName("tipo")
    private String status;

    /**
     * Of its overloads, only the Reader one parses anything. The String, InputStream and byte[]
     * overloads return null.
     */
    public static final class EventListConverter implements ResponseDeserializable<Object> {
        @Override
        public Object deserialize(String text) {
            return null;
        }

        @Override
        public Object deserialize(Response httpResponse) {
            // Hands the response to the interface's default handling.
            return (List<? extends TrackingEvent>) ResponseDeserializable.DefaultImpls.deserialize(this, httpResponse);
        }

        @Override
        public Object deserialize(InputStream inputStream) {
            return null;
        }

        @Override
        public Object deserialize(java.io.Reader input) {
            // The TypeToken subclass keeps the List<? extends TrackingEvent> generic type, which a
            // plain class literal would lose to erasure.
            Object result = new Gson().fromJson(input, new TrackingEventListType().getType());
            return (List) result;
        }

        @Override
        public Object deserialize(byte[] bytes) {
            return null;
        }
    }

    public final Date getCreatedAt() {
        String value = this._createdAt;
        // A new formatter is made on each call, so none is shared between threads. The pattern has
        // no zone, so the default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("pt", "BR"));
        // Strict parsing, so an out-of-range field such as month 13 throws instead of rolling
        // over. Text after the seconds is ignored, because parse(String) need not use up the whole
        // string.
        simpleDateFormat.setLenient(false);
        try {
            Date date = simpleDateFormat.parse(value);
            if (date == null) {
                date = new Date();
            }
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasBdeStatus() {
        // A null code never matches.
        if (Objects.equals(this.code, "BDE")) {
            // True only when the type is exactly "01" or "00".
            return CollectionsKt.listOf(new String[]{"01", "00"}).contains(this.status);
        }
        return false;
    }

    public String toString() {
        String createdAt = this._createdAt;
        String description = this.description;
        String code = this.code;
        String status = this.status;
        StringBuilder sb = new StringBuilder("TrackingEvent(_createdAt=");
        sb.append(createdAt);
        sb.append(", description=");
        sb.append(description);
        sb.append(", code=");
        sb.append(code);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingEvent)) {
            return false;
        }
        TrackingEvent trackingEvent = (TrackingEvent) other;
        if (!Objects.equals(this._createdAt, trackingEvent._createdAt) || !Objects.equals(this.description, trackingEvent.description) || !Objects.equals(this.code, trackingEvent.code) || !Objects.equals(this.status, trackingEvent.status)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal to ((h(createdAt) * 31 + h(description)) * 31 + h(code)) * 31 + h(status), where a
        // null field hashes to 0.
        return Objects.hashCode(this.status) + ((Objects.hashCode(this.code) + ((Objects.hashCode(this.description) + (Objects.hashCode(this._createdAt) * 31)) * 31)) * 31);
    }
}
