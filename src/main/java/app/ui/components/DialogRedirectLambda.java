package app.ui.components;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.impulse.CallbackClickListener;

import app.checkout2.ActionLambda;

import com.github.kittinunf.fuel.core.Response;
import app.http.ApiClient;
import com.github.kittinunf.fuel.core.Request;
import app.http.Headers;
import com.github.kittinunf.fuel.core.Method;
import app.http.RequestBuilder;

import app.http.redirect.HttpClientHolder;
import app.http.redirect.RedirectStatusCodes;

import app.listeners.ProductListLoadLambda;

import android.app.Dialog;


import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;

import kotlin.text.StringsKt;

import feedback.ToastHelper;

import androidx.appcompat.app.AlertDialog.Builder;

import app.tabs.LoadingDialogManager;

/**
 * Three lambdas share this class, chosen by kind: 0 draws formatted text, 1 follows one HTTP
 * redirect and then calls the next handler, and any other value shows a customer or phone dialog.
 */
public final class DialogRedirectLambda extends Lambda implements Function2 {
    public final int kind;
    public final Serializable argument;
    public final Object receiver;

    /**
     * The types of argument and receiver depend on kind: two Strings for 0, an HttpClientHolder
     * and the next Function2 for 1, and a phone String with a ProductListDetailActivity otherwise.
     */
    public DialogRedirectLambda(int i, Serializable serializable, Object obj) {
        super(2);
        this.kind = i;
        this.argument = serializable;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Serializable serializable = this.argument;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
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
                        // Location wins, and Content-Location is read only when Location has no
                        // values. With several values, the last one is used.
                        String str = (String) CollectionsKt.lastOrNull((Iterable) (location.isEmpty() ? (Collection) headers.get("Content-Location") : location));
                        // A missing or empty target leaves the 3xx response as the result.
                        if (str != null && str.length() != 0) {
                            // The query is cut off only to decide whether the target is absolute.
                            // The URL itself is built from the full string.
                            String path = (String) CollectionsKt.first(StringsKt.split(str, new char[]{'?'}));
                            URL url;
                            try {
                                if (new URI(path).isAbsolute()) {
                                    url = new URL(str);
                                } else {
                                    // Relative targets resolve against the original URL, e.g.
                                    // "b?x=1" against a request for /a/c gives /a/b?x=1.
                                    url = new URL(apiRequest.getUrl(), str);
                                }
                            } catch (URISyntaxException | MalformedURLException e) {
                                // Parse failures escape unwrapped as the checked
                                // URISyntaxException or MalformedURLException.
                                throw rethrow(e);
                            }
                            // Codes listed in RedirectStatusCodes switch the method to GET. Any
                            // other 3xx keeps the original method.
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
                            // All original headers are copied before the host check below can
                            // remove Authorization.
                            Request withHeaders = newRequest.withHeaders(Headers.Companion.fromHeaders(requestHeaders));
                            // Only the host is compared, so a change of scheme or port on the same
                            // host keeps Authorization.
                            if (!Intrinsics.areEqual(url.getHost(), apiRequest.getUrl().getHost())) {
                                withHeaders.headers().remove("Authorization");
                            }
                            // Connect and read timeouts carry over from the original request.
                            Request withReadTimeout = withHeaders.withConnectTimeout(apiRequest.timeouts().connectTimeout).withReadTimeout(apiRequest.timeouts().readTimeout);
                            // The body is resent only when the method is unchanged and the body is
                            // non-empty and not streaming, so a switch to GET always drops it.
                            // Only one hop is followed: the new response goes to next without a
                            // further 3xx check.
                            result = (httpMethod == apiRequest.method() && !apiRequest.getBody().isEmpty() && !apiRequest.getBody().isStreaming()
                                    ? withReadTimeout.withBody(apiRequest.getBody()) : withReadTimeout).send().response;
                        }
                    }
                }
                // next always receives the original request, even when result came from the
                // redirected one.
                return (Response) next.invoke(apiRequest, result);
            default:
                Customer customer = (Customer) obj;
                String str2 = (String) obj2;
                // Any visible loading dialog is dismissed first, on both branches.
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogManager.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                String phone = (String) serializable;
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) this.receiver;
                // A customer with no error string gets the name dialog. Anything else, including a
                // null customer, falls to the phone dialog.
                if (str2 == null && customer != null) {
                    String name = customer.getName();
                    // A missing name is shown as empty text.
                    if (name == null) {
                        name = "";
                    }
                    int defaultValue = ProductListDetailActivity.DEFAULT_VALUE;
                    String string = productListDetailActivity.getString(2131952366);
                    String string2 = productListDetailActivity.getString(2131951836, name);
                    ProductListLoadLambda productListLoadLambda = new ProductListLoadLambda(productListDetailActivity, phone);
                    // Nothing is shown once the activity is finishing, neither dialog nor toast.
                    if (productListDetailActivity.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    Builder alertDialogBuilder = new Builder(productListDetailActivity);
                    var alertParams = alertDialogBuilder;
                    alertParams.setTitle(string);
                    alertParams.setMessage(string2);
                    alertDialogBuilder.setPositiveButton(2131952383, new CallbackClickListener(productListLoadLambda));
                    alertDialogBuilder.setNegativeButton(2131952179, null);
                    alertDialogBuilder.create().show();
                    // A toast failure is only logged, since the dialog is already on screen.
                    try {
                        ToastHelper.show(productListDetailActivity, string2);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Unit.INSTANCE;
                    }
                } else {
                    int defaultValue = ProductListDetailActivity.DEFAULT_VALUE;
                    String string3 = productListDetailActivity.getString(2131952367);
                    // Throws when phone is null, before any formatting.
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    // Format as (AAA)BBBBB-CCCCCC; left unchanged if too short
                    try {
                        char[] charArray = phone.toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        // Characters past the fourteenth are dropped, e.g. 12345678901234 becomes
                        // (123)45678-901234.
                        char c = charArray[0];
                        char c2 = charArray[1];
                        char c3 = charArray[2];
                        char c4 = charArray[3];
                        char c5 = charArray[4];
                        char c6 = charArray[5];
                        char c7 = charArray[6];
                        char c8 = charArray[7];
                        char c9 = charArray[8];
                        char c10 = charArray[9];
                        char c11 = charArray[10];
                        char c12 = charArray[11];
                        char c13 = charArray[12];
                        char c14 = charArray[13];
                        StringBuilder sb = new StringBuilder();
                        sb.append('(');
                        sb.append(c);
                        sb.append(c2);
                        sb.append(c3);
                        sb.append(')');
                        sb.append(c4);
                        sb.append(c5);
                        sb.append(c6);
                        sb.append(c7);
                        sb.append(c8);
                        sb.append('-');
                        sb.append(c9);
                        sb.append(c10);
                        sb.append(c11);
                        sb.append(c12);
                        sb.append(c13);
                        sb.append(c14);
                        phone = sb.toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    String string4 = productListDetailActivity.getString(2131951837, phone);
                    ActionLambda actionLambda = new ActionLambda(productListDetailActivity, 2);
                    // Same finishing guard as the customer branch.
                    if (productListDetailActivity.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    Builder alertDialogBuilder2 = new Builder(productListDetailActivity);
                    var alertParams2 = alertDialogBuilder2;
                    alertParams2.setTitle(string3);
                    alertParams2.setMessage(string4);
                    alertDialogBuilder2.setPositiveButton(2131952383, new CallbackClickListener(actionLambda));
                    alertDialogBuilder2.setNegativeButton(2131952179, null);
                    alertDialogBuilder2.create().show();
                    try {
                        ToastHelper.show(productListDetailActivity, string4);
                        return Unit.INSTANCE;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return Unit.INSTANCE;
                    }
                }
        }
    }

    /**
     * Builds the dialog variant: kind 2 falls to the default branch.
     */
    public DialogRedirectLambda(ProductListDetailActivity activity, String s1) {
        super(2);
        this.kind = 2;
        this.receiver = activity;
        this.argument = s1;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
