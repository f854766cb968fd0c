/*
 * Holds one websocket message about a Pix payment (a status string plus the title and message to
 * show) as Gson reads it, with value equality.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * A message of the Pix payment websocket: the payment status and the text to show.
 */
@Keep
public final class PixWebSocketResponse {
    /**
     * Raw text; nothing here restricts it to known values, so code comparing it must handle
     * unknown or null statuses.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public PixWebSocketResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixWebSocketResponse)) {
            return false;
        }
        PixWebSocketResponse o = (PixWebSocketResponse) other;
        // Equal only when status, title and message all match, with nulls matching nulls.
        return java.util.Objects.equals(status, o.status)
                && java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, title, message);
    }

}
