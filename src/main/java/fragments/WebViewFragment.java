package fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.impulse.BrandSession;

/**
 * The club's web page (CRMWebViewActivity): a web view that opens the external URL of the brand's
 * CRM web view config and keeps the navigation inside itself, so the screen can step back through
 * it (getWebView().canGoBack()). With crmPage false the web view starts empty.
 */
public final class WebViewFragment extends Fragment {
    public final boolean crmPage;
    private WebView webView;

    public WebViewFragment(boolean crmPage) {
        this.crmPage = crmPage;
    }

    public WebViewFragment() {
        this(true);
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView view = new WebView(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient());
        this.webView = view;
        if (this.crmPage) {
            CRMModule crmModule = BrandSession.getCrmModule();
            CRMWebViewConfig config = crmModule != null ? crmModule.getWebViewConfig() : null;
            if (config != null && config.getExternalUrl().length() > 0) {
                view.loadUrl(config.getExternalUrl());
            }
        }
        return view;
    }
}
