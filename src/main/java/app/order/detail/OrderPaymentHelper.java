package app.order.detail;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.github.kittinunf.fuel.core.Response;
import Y3.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.converters.ReaderConverter;

import va.Flow;
import va.FlowCollector;

import android.text.TextUtils;

import b5.a3_2;
import b5.b0_2;

import com.google.gson.Gson;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;

import app.api.MixesCrmType;

import kotlin.jvm.internal.Intrinsics;

import views.binding.ActivityOrderDetailBinding;

/**
 * One class serves several interfaces. Each method casts target to the type it needs, so calling
 * one whose type target does not hold throws ClassCastException.
 */
public final class OrderPaymentHelper implements ReaderConverter, b0_2, B_2, Flow {
    // Its type depends on the role in use: Gson, request callback, emitted value, activity or URL builder.
    public Object target;

    /**
     * The text argument is ignored.
     */
    public OrderPaymentHelper(a3_2 callback, String text) {
        this.target = callback;
    }

    // Formats milliseconds as minutes:seconds.
    @Override
    public String formatDurationText(long millis) {
        long secondsPerMinute = 60;
        // Integer division truncates, and minutes are not capped at 60. For example, 125999 ms
        // gives 125 s, shown as "2:05", and 3600000 ms gives "60:00".
        long minutes = (millis / 1000) / secondsPerMinute;
        long seconds = (millis / 1000) % secondsPerMinute;
        // A single-digit seconds value gets a leading zero.
        if (String.valueOf(seconds).length() < 2) {
            return minutes + ":0" + seconds;
        }
        return minutes + ":" + seconds;
    }

    // Appends a non-empty parameter to the URL held in target.
    public void appendQueryParam(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder sb = (StringBuilder) this.target;
        // target must be a non-empty StringBuilder; an empty one throws on charAt. '&' is added
        // unless the URL ends in '?': "x?" plus (a, 1) gives "x?a=1", then (b, 2) gives
        // "x?a=1&b=2".
        sb.append((sb.charAt(sb.length() + (-1)) == '?' ? "" : "&") + key + "=" + value);
    }

    @Override
    public Object parse(InputStreamReader inputStreamReader) {
        // target must be a Gson instance.
        Type type = new MixesCrmType().getType();
        return ((Gson) this.target).fromJson(inputStreamReader, type);
    }

    /**
     * Passes code, throwable and bytes to the a3_2 target's v with true. str and map are dropped.
     */
    @Override
    public void b(String str, int code, Throwable throwable, byte[] bytes, Map map) {
        ((a3_2) this.target).v(true, code, throwable, bytes);
    }

    @Override
    public Object c(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return B_2.a_2.a(this, response);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Emits target once. If emit suspends, the suspension marker is returned so the caller
        // resumes later; otherwise the result is Unit.
        Object emit = flowCollector.emit(this.target, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * d and j only null-check their argument, and g ignores its content.
     */
    @Override
    public void d(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void g(String content) {
    }

    /**
     * Hides the timer, Pix and copy-code views and shows the payment-not-concluded container.
     * target must be an OrderDetailActivity whose binding is set.
     */
    @Override
    public void showPaymentNotConcluded() {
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
        activityOrderDetailBinding6.paymentNotConcludedContainer.setVisibility(0);
    }

    @Override
    public void j(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    public OrderPaymentHelper(Object value) {
        this.target = value;
    }

    /**
     * target stays null, so any method that casts target cannot be used on this instance.
     */
    public OrderPaymentHelper() {
    }
}
