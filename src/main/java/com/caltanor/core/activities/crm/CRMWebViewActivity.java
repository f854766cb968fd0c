/*
 * Inflates a layout with tabs, a fragment container and a progress bar, checks that each exists,
 * and hosts a WebViewFragment under the tag WEBVIEW_FRAGMENT. onCreate adds the fragment only on
 * first creation, and goBack later finds it by the same tag to walk the web view's history before
 * closing the screen. Each onResume logs a screen view.
 */
package com.caltanor.core.activities.crm;

import app.viewbinding.BindingUtils;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.WebViewFragment;

import app.crm2.AnalyticsEvents;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;

import login2.TabbedActivity;

public final class CRMWebViewActivity extends TabbedActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int id = R.layout.activity_club_web_view;
        View viewInflate = getLayoutInflater().inflate(id, null, false);

        // Views are checked in order, and id is updated after each lookup. When one is missing,
        // the thrown exception names the first missing view; for example, the tabs id if the tabs
        // view is absent.
        TabLayout tableLayout = (TabLayout) BindingUtils.findChildViewById(viewInflate, R.id.tabs);
        id = R.id.tabs;

        if(tableLayout!=null){
            FragmentContainerView fragment = (FragmentContainerView) BindingUtils.findChildViewById(viewInflate, R.id.fragment);
            id = R.id.fragment;

            if(fragment!=null) {

                ProgressBar progress = (ProgressBar) BindingUtils.findChildViewById(viewInflate, R.id.progress);
                id = R.id.progress;

                if(progress!=null) {
                    ConstraintLayout rootView = (ConstraintLayout) viewInflate;
                    setContentView(rootView);

                    // With saved state the fragment manager restores the existing fragment, so
                    // adding only on a null bundle avoids a second copy under the same tag.
                    if (bundle == null) {
                        WebViewFragment webViewFragment = new WebViewFragment(true);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                        backStackRecord.add(R.id.fragment, webViewFragment, "WEBVIEW_FRAGMENT");
                        backStackRecord.commit();
                    }

                    initTabs();

                    return;
                }

            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The system back goes through goBack (web view history first). */
    @Override
    public final void navigateBack() {
        goBack();
    }

    // Navigates back inside the web view when possible, otherwise closes the screen
    public final void goBack() {
        // unit works as a flag. It stays null only when no fragment with the tag exists, and that
        // case also finishes the screen.
        Unit unit;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment webViewTagFragment = fragmentManager.findFragmentByTag("WEBVIEW_FRAGMENT");
        if(webViewTagFragment!=null) {
            WebViewFragment webViewFragment = (WebViewFragment) webViewTagFragment;
            // With history, the web view steps back one page and the activity stays open; without
            // it, the activity finishes.
            if (webViewFragment.getWebView().canGoBack()) {
                webViewFragment.getWebView().goBack();
            } else {
                finish();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
        AnalyticsEvents.logScreenView(this, "tela_webview_clube");
    }

}
