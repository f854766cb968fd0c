/*
 * Posts a home-view event when invoked. The body holds only the common event parameters,
 * serialized to JSON and sent as UTF-8, with HomeEventCallback as completion handler. The tracker
 * captures no state, so one shared INSTANCE of arity 0 serves every call.
 */
package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class HomeViewTracker extends Lambda implements Function0 {
    public static final HomeViewTracker INSTANCE = new HomeViewTracker(0);

    public HomeViewTracker(int i){
        super(i);
    }

    @Override
    public final Object invoke() {
        String body = new JSONObject(MapsKt.toMap(CommonEventParams.buildCommonParams())).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/home", Method.POST, null, 2).body(body, Charsets.UTF_8), HomeEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
