/*
 * Serves as a Fuel response deserializer and holds a few unrelated helpers that share one untyped
 * target field. A Response goes through Fuel's default dispatch. The stream, byte and text
 * overloads return null, and the reader overload parses the body with the Gson in target into the
 * type from MixesCrmType. The other helpers cast target to the type they need: a StringBuilder for
 * query parameters, or the order detail activity for the payment-not-concluded view. Calling a
 * helper while target holds another type fails with a ClassCastException. The time formatter does
 * not use target.
 */
package app.order.detail;

import kotlin.Unit;


import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.io.Reader;




import android.text.TextUtils;


import com.google.gson.Gson;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;

import app.api.MixesCrmType;

import kotlin.jvm.internal.Intrinsics;

import views.binding.ActivityOrderDetailBinding;

public final class OrderPaymentHelper implements ResponseDeserializable<Object> {
    // Its type depends on the role in use: Gson, request callback, emitted value, activity or URL builder.
    public Object target;


    // Formats milliseconds as minutes:seconds.
    public String formatDurationText(long millis) {
        long secondsPerMinute = 60;
        // Milliseconds are first truncated to whole seconds. For 65,999 ms, 65 seconds give
        // minutes 1 and seconds 5.
        long minutes = (millis / 1000) / secondsPerMinute;
        long seconds = (millis / 1000) % secondsPerMinute;
        // Only single-digit seconds get a leading zero, so 65,000 ms yields "1:05". Minutes are
        // never padded, so 605,000 ms yields "10:05".
        if (String.valueOf(seconds).length() < 2) {
            return minutes + ":0" + seconds;
        }
        return minutes + ":" + seconds;
    }

    // Appends a non-empty parameter to the URL held in target.
    public void appendQueryParam(String key, String value) {
        // Null or empty values are skipped, so no "key=" pair with an empty value is written.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder sb = (StringBuilder) this.target;
        // The builder must already hold at least one character, because its last character is
        // read. "?" is followed directly by the pair, and anything else gets "&". Example: "u?"
        // becomes "u?a=1", then "u?a=1&b=2".
        sb.append((sb.charAt(sb.length() + (-1)) == '?' ? "" : "&") + key + "=" + value);
    }

    public Object parse(InputStreamReader inputStreamReader) {
        // The target type comes from MixesCrmType, and the Gson instance must already be in
        // target.
        Type type = new MixesCrmType().getType();
        return ((Gson) this.target).fromJson(inputStreamReader, type);
    }


    public void d(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    public void g(String content) {
    }

    public void showPaymentNotConcluded() {
        // Everything hidden here belongs to the pending payment display: timer, timer text, pix
        // container, how-to-pay text and copy-code container. Only the not-concluded container is
        // then shown.
        OrderDetailActivity orderDetailActivity = (OrderDetailActivity) this.target;
        ActivityOrderDetailBinding activityOrderDetailBinding = orderDetailActivity.binding;
        if (activityOrderDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOrderDetailBinding.timer.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding2 = orderDetailActivity.binding;
        if (activityOrderDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOrderDetailBinding2.timerText.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding3 = orderDetailActivity.binding;
        if (activityOrderDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOrderDetailBinding3.pixContainer.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding4 = orderDetailActivity.binding;
        if (activityOrderDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOrderDetailBinding4.pixHowToPayText.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding5 = orderDetailActivity.binding;
        if (activityOrderDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOrderDetailBinding5.copyCodeContainer.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding6 = orderDetailActivity.binding;
        if (activityOrderDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is shown last, so the screen never shows both the pending payment and the
        // not-concluded state at once.
        activityOrderDetailBinding6.paymentNotConcludedContainer.setVisibility(0);
    }

    public void j(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    public OrderPaymentHelper(Object value) {
        // target is stored as given. Its type decides which of the methods can be used.
        this.target = value;
    }

    /**
     * target stays null, so every method that reads it fails until it is set.
     */
    public OrderPaymentHelper() {
    }

    /** Fuel's default: the body is tried as a stream, then as a reader, then as bytes and text. */
    @Override
    public Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        // Returning null here leaves the stream path empty, so the default dispatch moves on to
        // the reader overload.
        d(inputStream);
        return null;
    }

    /** Fuel hands the body over as an InputStreamReader; parse reads it with the Gson in target. */
    @Override
    public Object deserialize(Reader reader) {
        // Any Reader that is not an InputStreamReader yields null instead of a parse attempt.
        return reader instanceof InputStreamReader ? parse((InputStreamReader) reader) : null;
    }

    @Override
    public Object deserialize(byte[] bytes) {
        j(bytes);
        return null;
    }

    @Override
    public Object deserialize(String content) {
        g(content);
        return null;
    }
}
