/*
 * Gets OAuth tokens by POSTing a JSON body (grant_type plus the config's client_id and
 * client_secret) to baseUrl + "/oauth/token" and handing the answer to a response handler.
 * refreshAccessToken uses RefreshResponseHandler, which passes the result to separate success and
 * failure callbacks. requestClientCredentials and requestAssertionToken go through requestToken
 * and TokenResponseHandler, which parses the JSON itself. baseUrl is shared static state: it is
 * read from the config when the class loads and read again before a request whenever it is still
 * null or empty, so a config that loads later is picked up.
 */
package app.crm2;

import app.ui.ViewHelpers;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.PreferencesStore;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * OAuth client of the backend ({serverUrl}/oauth/token). Every call stores the new access_token
 * (CURRENT_ACCESS_TOKEN_V2) and refresh_token (REFRESH_ACCESS_TOKEN_V2) and hands the access
 * token to the callback as (token, null), or (null, message) on failure. The requests go through
 * the raw handler layer, so a failed refresh is never retried in a loop.
 */
public final class CrmAuthClient {
    public static final String TAG = "CrmAuthClient";
    /**
     * This can be "" if no config existed when the class loaded. The empty checks in
     * refreshAccessToken and requestToken then try the config again.
     */
    public static String baseUrl = readServerUrl();

    private CrmAuthClient() {
    }

    private static String readServerUrl() {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        // A missing config gives an empty string, not null. A request built while it is still
        // empty goes to the bare path "/oauth/token".
        return config != null ? config.getServerUrl() : "";
    }

    /** grant_type refresh_token with the stored REFRESH_ACCESS_TOKEN_V2. */
    public static void refreshAccessToken(Function2<? super String, ? super String, Unit> callback) {
        Map<String, Object> params = clientParams("refresh_token");
        // The value sent is whatever TokenResponseHandler last saved under this key.
        params.put("refresh_token", CoreApplication.Companion.getPreferences().getString("REFRESH_ACCESS_TOKEN_V2"));
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = readServerUrl();
        }
        String body = new JSONObject(params).toString();
        // The URL and body are built the same way as in requestToken; only the response handler
        // differs.
        Request request = PhoneFormatter.buildRequest(baseUrl + "/oauth/token", Method.POST, body, null, 4);
        RequestHandlersKt.registerTransformedHandler(request, new RefreshResponseHandler(callback));
    }

    /**
     * The first commit's refresh steps: TokenRefreshCallback stores both tokens and hands on the
     * access token; on failure TokenClearer drops the refresh token and asks for a visitor token.
     */
    private static final class RefreshResponseHandler implements Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> {
        private final Function2<? super String, ? super String, Unit> callback;

        RefreshResponseHandler(Function2<? super String, ? super String, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke(Request request, Response response, Result<JsonText, ? extends FuelError> result) {
            ViewHelpers.ifSuccess(result, new TokenRefreshCallback(callback));
            ViewHelpers.ifFailure(result, new TokenClearer(callback));
            return Unit.INSTANCE;
        }
    }

    /** grant_type client_credentials: a token for a visitor who has not signed in. */
    public static void requestClientCredentials(Function2<? super String, ? super String, Unit> callback) {
        requestToken(clientParams("client_credentials"), callback);
    }

    /** grant_type assertion with the given assertion; a null assertion asks for a visitor token. */
    public static void requestAssertionToken(String assertion, Function2<? super String, ? super String, Unit> callback) {
        // With a null assertion the call becomes a client_credentials request, and the same
        // callback receives its answer.
        if (assertion == null) {
            requestClientCredentials(callback);
            return;
        }
        // For example, the body becomes
        // {"grant_type":"assertion","assertion":…,"client_id":…,"client_secret":…}, with the keys
        // in HashMap order, which does not matter in JSON.
        Map<String, Object> params = clientParams("assertion");
        params.put("assertion", assertion);
        requestToken(params, callback);
    }

    private static Map<String, Object> clientParams(String grantType) {
        Map<String, Object> params = new HashMap<>();
        params.put("grant_type", grantType);
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        // Without a config, client_id and client_secret are left out, and only grant_type and any
        // token or assertion are sent.
        if (config != null) {
            params.put("client_id", config.getOAuthClientId());
            params.put("client_secret", config.getOAuthClientSecret());
        }
        return params;
    }

    private static void requestToken(Map<String, Object> params, Function2<? super String, ? super String, Unit> callback) {
        // Repeated here so that each grant type gets the lazy URL fill, not only the refresh path.
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = readServerUrl();
        }
        String body = new JSONObject(params).toString();
        Request request = PhoneFormatter.buildRequest(baseUrl + "/oauth/token", Method.POST, body, null, 4);
        RequestHandlersKt.registerTransformedHandler(request, new TokenResponseHandler(callback));
    }

    private static final class TokenResponseHandler implements Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> {
        private final Function2<? super String, ? super String, Unit> callback;

        TokenResponseHandler(Function2<? super String, ? super String, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke(Request request, Response response, Result<JsonText, ? extends FuelError> result) {
            // Any result that is not a Success is cast to Failure, and its error's localized
            // message goes to the callback.
            if (result instanceof Result.Success) {
                JSONObject json = ((Result.Success<JsonText>) result).getValue().toJsonObject();
                String accessToken = json.optString("access_token", null);
                String refreshToken = json.optString("refresh_token", null);
                // A successful HTTP answer without an access_token is still reported as an error.
                // The server's "message" is used, or else the fixed text, and nothing is stored.
                if (accessToken == null) {
                    callback.invoke(null, json.optString("message", "access_token ausente"));
                    return Unit.INSTANCE;
                }
                PreferencesStore preferences = CoreApplication.Companion.getPreferences();
                // The access token is stored before the callback runs, so code that reads
                // preferences from inside the callback already sees the new token.
                preferences.putString("CURRENT_ACCESS_TOKEN_V2", accessToken);
                // When the answer has no refresh_token, for example some client_credentials
                // answers, the refresh token stored earlier is kept rather than erased.
                if (refreshToken != null) {
                    preferences.putString("REFRESH_ACCESS_TOKEN_V2", refreshToken);
                }
                callback.invoke(accessToken, null);
            } else {
                callback.invoke(null, ((Result.Failure<?>) result).getError().getLocalizedMessage());
            }
            return Unit.INSTANCE;
        }
    }
}
