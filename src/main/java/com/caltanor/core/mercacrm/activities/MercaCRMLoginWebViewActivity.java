/*
 * Shows the brand CRM's club page in a web view once the app customer is registered with the CRM.
 * onCreate sets up the web view and back handling, then starts registration. The registration
 * callback moves to the UI thread to load the page, or closes the screen when the brand has no CRM
 * URL.
 */
package com.caltanor.core.mercacrm.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.api.CaltanorCrmApiClient;
import app.impulse.BrandSession;

import com.caltanor.core.R;
import com.caltanor.core.model.BrandCRM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The brand CRM's own club page (the club tab when the brand has a brand CRM). The app customer is
 * registered with the brand CRM first (POST /brand_crms/register_customer), then the CRM's page
 * at its base URL opens in the web view.
 */
public class MercaCRMLoginWebViewActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merca_crm_login_web_view);
        this.webView = findViewById(R.id.mercacrm_web_view);
        this.progressBar = findViewById(R.id.mercacrm_progress);
        // Script and DOM storage are enabled before anything is loaded, so they apply from the
        // first page on.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // With a client set, links load inside this web view. Its two hooks show the progress bar
        // while a page loads and hide it when loading ends.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Registered with this activity as its owner, so it is dropped when the activity is
        // destroyed. Back walks the web history first and closes the screen only when none is
        // left.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        new CaltanorCrmApiClient().registerCustomer(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The callback may run off the main thread, so the page load is posted with
                // runOnUiThread, since WebView calls need the UI thread.
                runOnUiThread(MercaCRMLoginWebViewActivity.this::loadClubPage);
                return Unit.INSTANCE;
            }
        });
    }

    public void loadClubPage() {
        BrandCRM brandCrm = BrandSession.getBrandCrm();
        // With no CRM or an empty base URL there is nothing to show, so the screen closes instead
        // of staying on a blank page.
        if (brandCrm == null || brandCrm.getBaseUrl() == null || brandCrm.getBaseUrl().length() == 0) {
            finish();
            return;
        }
        this.webView.loadUrl(brandCrm.getBaseUrl());
    }
}
