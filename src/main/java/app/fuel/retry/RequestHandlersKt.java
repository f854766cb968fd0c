/*
 * Sends Fuel requests and routes each result through layered callbacks, in three pairs by body
 * type: raw bytes (registerHandler over registerRawHandler), JsonText (registerResultHandler over
 * registerTransformedHandler), and an object built by a ResponseDeserializable
 * (registerDeserializedHandler over registerDeserializedRouteHandler). In each pair the outer
 * method wraps the caller's handler in a callback whose failure branch also holds the original
 * request, so that request can be sent again. The outer method then passes this callback to the
 * inner method. The inner method sends the request and wraps the handler it gets in its own
 * success and failure callbacks.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import json.JsonText;
import com.github.kittinunf.result.Result;

import json.JsonTextDeserializer;
import app.ui.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestHandlersKt {
    /**
     * Byte-body entry point with retry handling: a response passes first through the inner
     * method's callback, then through RetryingByteCallback, then reaches the caller's handler. The
     * checks throw on a null receiver or handler before anything is sent.
     */
    public static final void registerHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Captures handler and apiRequest; apiRequest is the request as registered, and
        // ErrorResponseHandler2 sends it again on a 401 or after the dialog's retry.
        final class RetryingByteCallback extends Lambda implements Function3 {
            RetryingByteCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both helpers get the same result, each with its own wrapper; the success wrapper
                // passes on the whole triple, not the unwrapped bytes.
                ViewHelpers.ifSuccess(result, new ResponseHandlerInvoker(handler, request, response, result));
                // ErrorResponseHandler2 branches on the status. On 401 it refreshes the token and
                // resends. On 503 it opens the maintenance screen without calling the handler. On
                // -1 it offers a retry dialog. Any other code goes straight to the handler.
                ViewHelpers.ifFailure(result, new ErrorResponseHandler2(handler, request, response, result, apiRequest));
                return Unit.INSTANCE;
            }
        }
        // Only registerRawHandler sends the request; this method only supplies the retrying
        // callback as its handler.
        registerRawHandler(apiRequest, new RetryingByteCallback());
    }

    /**
     * Sends apiRequest with Fuel's byte-array response call and wraps handler in a success and a
     * failure callback. It adds no retry of its own, which is why BearerAuthLambda uses it to send
     * the refreshed request once.
     */
    public static final void registerRawHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class ByteCallback extends Lambda implements Function3 {
            ByteCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new IdlingDecrementByteHandler(handler, request, response, result));
                ViewHelpers.ifFailure(result, new IdlingDecrementLoggedHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        // Fuel's response call is asynchronous, so this returns before the callback runs.
        apiRequest.response(new ByteCallback());
    }

    /**
     * JsonText counterpart of registerHandler: RetryingJsonCallback sends failures to
     * FuelResponseHandler, together with the original request, and the inner
     * registerTransformedHandler does the sending.
     */
    public static final void registerResultHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class RetryingJsonCallback extends Lambda implements Function3 {
            RetryingJsonCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new TypedResponseInvoker(handler, request, response, result));
                // FuelResponseHandler gets apiRequest, the request as registered, as well as the
                // request that Fuel reports.
                ViewHelpers.ifFailure(result, new FuelResponseHandler(handler, request, response, result, apiRequest));
                return Unit.INSTANCE;
            }
        }
        registerTransformedHandler(apiRequest, new RetryingJsonCallback());
    }

    /**
     * Sends apiRequest and hands (request, response, result) to handler, the body read as
     * JsonText; no retry and no idling bookkeeping (the CRM profile update, the CEP lookup).
     */
    public static final void enqueue(Request apiRequest, Function3 handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        DeserializableKt.response(apiRequest, JsonTextDeserializer.INSTANCE, handler);
    }

    /**
     * Sends apiRequest with its body read as JsonText through JsonTextDeserializer, and wraps
     * handler in success and failure callbacks; it has no retry of its own.
     */
    public static final void registerTransformedHandler(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class JsonCallback extends Lambda implements Function3 {
            JsonCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new IdlingDecrementHandler(handler, request, response, result));
                ViewHelpers.ifFailure(result, new DecrementingSuccessHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        DeserializableKt.response(apiRequest, JsonTextDeserializer.INSTANCE, new JsonCallback());
    }

    /**
     * Object counterpart of registerHandler: the deserializer is captured along with the request,
     * so ErrorResponseHandler3 can resend the request with the same deserializer.
     */
    public static final <T> void registerDeserializedHandler(Request apiRequest, ResponseDeserializable responseDeserializer, Function3 handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(responseDeserializer, "deserializer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class RetryingObjectCallback extends Lambda implements Function3 {
            RetryingObjectCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new CallbackForwarder(handler, request, response, result));
                ViewHelpers.ifFailure(result, new ErrorResponseHandler3(handler, request, response, result, apiRequest, responseDeserializer));
                return Unit.INSTANCE;
            }
        }
        registerDeserializedRouteHandler(apiRequest, responseDeserializer, new RetryingObjectCallback());
    }

    /**
     * Sends apiRequest through Fuel's responseObject, which builds the body with
     * responseDeserializer, and wraps handler in success and failure callbacks.
     */
    public static final <T> void registerDeserializedRouteHandler(Request apiRequest, ResponseDeserializable responseDeserializer, Function3 handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(responseDeserializer, "deserializer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class ObjectCallback extends Lambda implements Function3 {
            ObjectCallback() {
                super(3);
            }

            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new DecrementingHandler(handler, request, response, result));
                ViewHelpers.ifFailure(result, new DecrementingErrorHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        apiRequest.responseObject(responseDeserializer, new ObjectCallback());
    }
}
