package com.caltanor.core.menu.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.window.OnBackInvokedCallback;

import com.caltanor.core.menu.activities.GreenCouponWebViewActivity;

/**
 * Back handler of GreenCouponWebViewActivity from API 33 on: back first steps through the WebView
 * history; the activity's own back behaviour runs only when there is no history left.
 */
public final class WebViewBackCallback implements OnBackInvokedCallback {
    public final GreenCouponWebViewActivity activity;

    public WebViewBackCallback(GreenCouponWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        WebView view = this.activity.webView;
        if (view != null) {
            view.setWebViewClient(new WebViewClient());
            if (view.canGoBack()) {
                view.goBack();
            } else {
                GreenCouponWebViewActivity.callSuperOnBackPressed(this.activity);
            }
        }
    }
}
