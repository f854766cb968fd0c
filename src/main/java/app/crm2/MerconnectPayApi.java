/*
 * Calls the payment service over HTTP. The base URL is read from the core config when the class
 * initialises. Both requests are built by PhoneFormatter.createRequest from a full URL, the
 * decoded apiToken and a JSON body. createCardPayment hands the result to BytesCallback or
 * ErrorMessageCallback. authorizeMerconnectPay parses the reply into a
 * MerconnectPayAuthorizeResponse with Gson, sends success to AuthorizeResponseHandler, and sends
 * failure to MerconnectPayInvoker, which reads the error body in a coroutine.
 */
package app.crm2;

import android.util.Base64;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import com.github.kittinunf.result.Result;
import app.util.UrlBuilder;
import app.ui.ViewHelpers;
import com.google.gson.Gson;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class MerconnectPayApi {

    /**
     * Decoded once at class load with flag 0 and read as UTF-8 text.
     */
    public static final String apiToken = new String(Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0), StandardCharsets.UTF_8);

    public static final String baseUrl;

    static {
        // Missing config makes checkNotNull throw, so the class fails to initialise and every
        // later use of it fails too.
        CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        baseUrl = caltanorCoreConfig.getMerconnectPayUrl();
    }

    public static void createCardPayment(String cardInfoJSON, Function1 callback) {
        // The response callback receives the request, the response and the Result, and only the
        // Result is used.
        PhoneFormatter.createRequest(UrlBuilder.build(new StringBuilder(), baseUrl, "/v1/stone/cards"), apiToken, cardInfoJSON).response(new Function3() {
            @Override
            public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both outcome handlers wrap the same one-argument callback.
                ViewHelpers.ifSuccess(result, new BytesCallback(callback));
                ViewHelpers.ifFailure(result, new ErrorMessageCallback(callback));

                return Unit.INSTANCE;
            }
        });
    }

    public static void authorizeMerconnectPay(String partialOrderRequest, Function3 callback) {
        Request request = PhoneFormatter.createRequest(UrlBuilder.build(new StringBuilder(), baseUrl, "/v1/authorizations/authorize"), apiToken, partialOrderRequest);
        // Captured by the deserializer below, so each call gets its own Gson instance.
        final Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedRouteHandler(request, new ResponseDeserializable() {
            public final Object convert(InputStreamReader inputStreamReader) {
                // The TypeToken subclass keeps the generic response type for Gson.
                Type type = new MerconnectPayAuthorizeTypeToken().getType();
                return gson.fromJson(inputStreamReader, type);
            }

            public final Object convert(Response response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // The byte, stream and string overloads below return null, so a parsed value can
                // only come from the reader overload.
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }

            // Only a null check; the stream is not read here.
            public final void onInputStream(InputStream inputStream) {
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            }

            public final void onString(String input) {
            }

            public final void onBytes(byte[] bytes) {
                Intrinsics.checkNotNullParameter(bytes, "bytes");
            }

            // The ResponseDeserializable members, under the library's names.
            @Override
            public final Object deserialize(Response response) {
                return convert(response);
            }

            @Override
            public final Object deserialize(java.io.Reader reader) {
                // Fuel hands the body stream's reader, an InputStreamReader.
                return convert((InputStreamReader) reader);
            }

            @Override
            public final Object deserialize(InputStream inputStream) {
                onInputStream(inputStream);
                return null;
            }

            @Override
            public final Object deserialize(String input) {
                onString(input);
                return null;
            }

            @Override
            public final Object deserialize(byte[] bytes) {
                onBytes(bytes);
                return null;
            }

        }, new Function3() {
            @Override
            public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {

                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Success reaches the three-argument callback through AuthorizeResponseHandler,
                // while failure goes through MerconnectPayInvoker, which reaches the same callback
                // later from a coroutine.
                ViewHelpers.ifSuccess(result, new AuthorizeResponseHandler(callback));
                ViewHelpers.ifFailure(result, new MerconnectPayInvoker(callback));
                return Unit.INSTANCE;
            }
        });
    }
}
