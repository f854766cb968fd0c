/*
 * Static forwarders to RequestHandlersKt, each registering a handler on a Fuel request, one with a
 * JsonText result and one with a byte-array result; the class holds no state and cannot be
 * instantiated.
 */
package dispatch;

import app.fuel.retry.RequestHandlersKt;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The response-handler registrations under the name the profile and product listeners use. */
public final class ResponseHandlers {
    private ResponseHandlers() {
    }

    public static void registerTransformedHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> handler) {
        RequestHandlersKt.registerTransformedHandler(apiRequest, handler);
    }

    /**
     * Same registration as above, but the handler's Result carries byte arrays instead of
     * JsonText.
     */
    public static void registerRawHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        RequestHandlersKt.registerRawHandler(apiRequest, handler);
    }
}
