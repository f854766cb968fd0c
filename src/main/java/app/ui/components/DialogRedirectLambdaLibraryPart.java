/*
 * Kind 0 redraws a piece of formatted Compose text from argument and receiver. Kind 1 is a
 * response interceptor that follows a 3xx response once, building and sending a new request, then
 * passes the request and the final response to the next handler held in receiver. rethrow lets the
 * URL checked exceptions escape unwrapped.
 */
package app.ui.components;

import com.github.kittinunf.fuel.core.Response;
import app.http.ApiClient;
import com.github.kittinunf.fuel.core.Request;
import app.http.Headers;
import com.github.kittinunf.fuel.core.Method;
import app.http.RequestBuilder;
import app.http.redirect.HttpClientHolder;
import app.http.redirect.RedirectStatusCodes;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;

// Kinds of DialogRedirectLambda that R8 merged from libraries: kind 0 draws Compose formatted text,
// kind 1 is Fuel's redirect interceptor. No app code builds them; they stay out of the build.
final class DialogRedirectLambdaLibraryPart {
    public java.io.Serializable argument;
    public Object receiver;
    public final Object invoke(Object obj, Object obj2) {
        java.io.Serializable serializable = this.argument;
        switch (0) {
            case 0:
                Composer composer = (Composer) obj;
                // Low changed bits equal to 2 mean nothing changed, so a skipping composer jumps
                // past the group instead of redrawing.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object[] objArr = new Object[0];
                    DimensionUtils.formatted((String) serializable, (String) this.receiver, composer, objArr);
                }
                return Unit.INSTANCE;
            case 1:
                Request apiRequest = (Request) obj;
                Response apiHttpResponse = (Response) obj2;
                Object result = apiHttpResponse;
                Intrinsics.checkNotNullParameter(apiRequest, "request");
                Intrinsics.checkNotNullParameter(result, "response");
                int statusCode = apiHttpResponse.statusCode;
                Function2 next = (Function2) this.receiver;
                // Follow 3xx redirects; Authorization is dropped when the host changes
                if (statusCode / 100 == 3) {
                    apiRequest.timeouts().getClass();
                    if (!Intrinsics.areEqual((Object) null, (Object) false)) {
                        Headers headers = apiHttpResponse.headers;
                        Collection location = (Collection) headers.get("Location");
                        // Uses the last Location value, or the last Content-Location value when
                        // Location is empty; a missing or empty target leaves the response
                        // unchanged.
                        String str = (String) CollectionsKt.lastOrNull((Iterable) (location.isEmpty() ? (Collection) headers.get("Content-Location") : location));
                        if (str != null && str.length() != 0) {
                            // Only the part before the first '?' decides whether the target is
                            // absolute. "/cart?id=5" is relative, so it is resolved against the
                            // request's URL, while the full string, query included, builds the
                            // URL.
                            String path = (String) CollectionsKt.first(StringsKt.split(str, new char[]{'?'}));
                            URL url;
                            try {
                                if (new URI(path).isAbsolute()) {
                                    url = new URL(str);
                                } else {
                                    url = new URL(apiRequest.getUrl(), str);
                                }
                            } catch (URISyntaxException | MalformedURLException e) {
                                // Syntax errors escape unwrapped as their checked types.
                                throw rethrow(e);
                            }
                            // Status codes in RedirectStatusCodes.codes switch to GET; others keep
                            // the original method.
                            Method httpMethod = RedirectStatusCodes.codes.contains(statusCode) ? Method.GET : apiRequest.method();
                            String newUrl = url.toString();
                            Intrinsics.checkNotNullExpressionValue(newUrl, "newUrl.toString()");
                            RequestBuilder requestBuilder = new RequestBuilder(httpMethod, newUrl, null, null);
                            ApiClient client = (ApiClient) ((HttpClientHolder) serializable).client;
                            client.getClass();
                            Request newRequest = client.build(requestBuilder.build());
                            Headers.Companion companion = Headers.companion;
                            Headers requestHeaders = apiRequest.headers();
                            companion.getClass();
                            // The new request carries a copy of the old request's headers, then
                            // its connect and read timeouts.
                            Request withHeaders = newRequest.withHeaders(Headers.Companion.fromHeaders(requestHeaders));
                            // Authorization is kept only when the redirect stays on the same host.
                            if (!Intrinsics.areEqual(url.getHost(), apiRequest.getUrl().getHost())) {
                                withHeaders.headers().remove("Authorization");
                            }
                            Request withReadTimeout = withHeaders.withConnectTimeout(apiRequest.timeouts().connectTimeout).withReadTimeout(apiRequest.timeouts().readTimeout);
                            // The body is resent only if the method is unchanged and the body is
                            // non-empty and not streaming.
                            result = (httpMethod == apiRequest.method() && !apiRequest.getBody().isEmpty() && !apiRequest.getBody().isStreaming()
                                    ? withReadTimeout.withBody(apiRequest.getBody()) : withReadTimeout).send().response;
                        }
                    }
                }
                // The next handler always runs, with the redirected response or, when no redirect
                // was followed, the original one.
                return (Response) next.invoke(apiRequest, result);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable leaves here without being declared;
        // since the method never returns, callers write throw rethrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
