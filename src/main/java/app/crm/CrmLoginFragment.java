/*
 * Shows a web login page in a WebView and, once the login finishes, records the CRM session and
 * moves on to product browsing. The view setup configures the WebView and loads the url field. Its
 * client watches each navigation for a redirect URL carrying "successful_redirect" and hands the
 * "login" query value to loginCrmUser. loginCrmUser stores the logged-in flag and user id in
 * preferences and sets CrmOffersHelper.currentSource. It then shows a delivery method dialog whose
 * callback opens the products screen on the CRM category. When the flag is already stored, view
 * creation skips the WebView setup and reruns loginCrmUser with the last source.
 */
package app.crm;

import app.checkout2.DeliveryMethodDialog;
import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;
import app.impulse.PreferencesStore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import views.binding.FragmentBinding2;

public final class CrmLoginFragment extends Fragment {

    /**
     * Taken from CoreApplication at construction and shared by loginCrmUser and the WebView client
     * defined in z.
     */
    public final PreferencesStore preferences;
    /**
     * Page loaded into the WebView when the view is built; null loads an empty string instead.
     */
    public String url;
    public FragmentBinding2 binding;
    public WebView webView;

    public CrmLoginFragment() {
        preferences = CoreApplication.Companion.getPreferences();
    }

    /**
     * An empty login (missing query value or null source) is still stored, and the flag is still
     * set. The preferences are written before the dialog is shown, so a later view creation takes
     * the already-logged branch even if the dialog is dismissed.
     */
    public final void loginCrmUser(String login) {
        CrmOffersHelper.currentSource = login;
        preferences.putBoolean2("IS_CRM_LOGGED", true);
        preferences.putString2("CRM_USER_ID", login);

        DeliveryMethodDialog deliveryMethodDialog = new DeliveryMethodDialog(
                requireContext(),
                result -> {
                    Brand brand = BrandSession.getBrand();
                    // A null brand, or one without the new home, falls back to ProductsActivity.
                    Intent intent = new Intent(requireContext(), (brand != null && brand.isUseNewHome() ? ProductsActivityV2.class : ProductsActivity.class));
                    intent.putExtra("initial_section", Category.Companion.createCrmCategory());
                    startActivity(intent);

                    return Unit.INSTANCE;
                });
        deliveryMethodDialog.show();
    }

    // Fragment.onCreateView, under the library's name.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container, savedInstanceState);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final View z(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with the fragment's own inflater rather than the parameter, and container is
        // not used, so the root is not attached here.
        FragmentBinding2 inflate = FragmentBinding2.inflate(getLayoutInflater());
        binding = inflate;
        WebView webView = (WebView) inflate.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        this.webView = webView;

        // Already-logged path: the WebView is inflated but gets no client, settings or URL, and
        // the returned root holds the unconfigured view.
        if (CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED")) {
            String currentSource = CrmOffersHelper.currentSource;
            if (currentSource == null) {
                currentSource = "";
            }
            loginCrmUser(currentSource);

            return (LinearLayout) binding.rootView;
        }

        final WebView webView2 = this.webView;
        // this.webView was assigned a non-null view above; each of these checks only throws if
        // that field was cleared in between.
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView2.setWebChromeClient(new WebChromeClient());

        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView3.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("INTERCEPTOR", "shouldOverrideUrlLoading: " + url);

                preferences.getString("");
                // A finished CRM login redirects with the user id in the "login" query parameter.
                if (!(url != null && StringsKt.contains(url, "successful_redirect", false))) {
                    // Returning false lets the WebView load the URL itself; the match is
                    // case-sensitive.
                    return false;
                }

                // For example, a navigation to ".../successful_redirect?login=abc" stores "abc",
                // and true stops the WebView from loading that page.
                String login = Uri.parse(url).getQueryParameter("login");

                loginCrmUser(login != null ? login : "");
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(
                    WebView view, WebResourceRequest request) {
                Log.d("INTERCEPTOR", "REQUESTURL: " + (request != null ? request.getUrl() : null));
                Log.d(
                        "INTERCEPTOR",
                        "REQUEST_HEADERS: " + (request != null ? request.getRequestHeaders() : null));
                Log.d("INTERCEPTOR", "METHOD: " + (request != null ? request.getMethod() : null));

                // The default WebViewClient returns null here, so requests are only logged and
                // then load normally.
                return super.shouldInterceptRequest(view, request);
            }
        });

        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = webView4.getSettings();
        // These settings allow script, script-opened windows, DOM storage and databases for the
        // login page.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // CookieManager is process-wide, so accepting cookies applies to every WebView in the app,
        // not just this one.
        CookieManager.getInstance().setAcceptCookie(true);

        WebView webView5 = this.webView;
        if (webView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        String str = this.url;
        webView5.loadUrl(str != null ? str : "");

        return (LinearLayout) binding.rootView;
    }
}
