/*
 * Shows a web page in a WebView under a toolbar titled "Cupom Verde". onCreate sets up the toolbar
 * and its navigation click handler. When the intent carries a "url" string, it looks up the
 * WebView, enables JavaScript and loads that URL. On API 33 and higher a WebViewBackCallback is
 * registered for back events. Below API 33, back presses step back through the WebView's history
 * first and leave the activity only when no history is left.
 */
package com.caltanor.core.menu.activities;
import S9.q_2;
import app.util.k_2;

import app.ui.handlers.ActivityClickListener;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import android.window.OnBackInvokedDispatcher;

public final class GreenCouponWebViewActivity extends AppCompatActivity {
    public static final int $r8$clinit = 0;
   /**
    * Assigned only when the intent has a "url" extra, so it stays null otherwise.
    */
   public WebView webView;
   /**
    * Set in onCreate from the layout's toolbar view.
    */
   public Toolbar toolbar;

   // Gives the back handler access to the superclass back behaviour
   public static final void callSuperOnBackPressed(GreenCouponWebViewActivity activity) {
      activity.superOnBackPressed();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558430);
      View toolbarView = this.findViewById(2131363021);
      k_2.e(toolbarView, "findViewById(...)");
      this.toolbar = (Toolbar)toolbarView;
      // Making the toolbar the support action bar lets getSupportActionBar below return a bar for
      // it.
      this.setSupportActionBar((Toolbar)toolbarView);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setTitle("Cupom Verde");
         actionBar.setDisplayHomeAsUpEnabled(true);
         // Shrunk to a no-arg call named between setDisplayHomeAsUpEnabled and setHomeActionContentDescription
         actionBar.setDisplayShowHomeEnabled(true);
      }

      Toolbar currentToolbar = this.toolbar;
      if(currentToolbar == null) {
         k_2.m("toolbar");
         throw null;
      }

      // ActivityClickListener(this, 8) handles taps on the toolbar's navigation icon.
      currentToolbar.setNavigationOnClickListener(new ActivityClickListener(this, 8));

      Bundle extras = this.getIntent().getExtras();
      if(extras != null) {
         String url = extras.getString("url");
         if(url != null) {
            // Looked up only here, so without a url the WebView is never configured or loaded.
            this.webView = (WebView)this.findViewById(2131363103);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // links to another app.
            WebViewClient client = new WebViewClient();
            WebView currentWebView = this.webView;
            if(currentWebView != null) {
               currentWebView.setWebViewClient(client);
            }

            WebSettings settings;
            if(currentWebView != null) {
               settings = currentWebView.getSettings();
            } else {
               settings = null;
            }

            if(settings != null) {
               // Turned on before loadUrl, so scripts on the first page already run.
               settings.setJavaScriptEnabled(true);
            }

            currentWebView = this.webView;
            if(currentWebView != null) {
               currentWebView.loadUrl(url);
            }
         }
      }

      // OnBackInvokedDispatcher exists only from API 33, so older versions use the androidx
      // OnBackPressedDispatcher instead.
      if(Build.VERSION.SDK_INT >= 33) {
         this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new WebViewBackCallback(this));
      } else {
         final class BackPressHandler implements Function1 {
            @Override
            public final Object invoke(Object callback) {
               k_2.f((OnBackPressedCallback)callback, "$this$addCallback");
               GreenCouponWebViewActivity activity = GreenCouponWebViewActivity.this;
               WebView view = activity.webView;
               if(view != null) {
                  view.setWebViewClient(new WebViewClient());
                  // Each back press steps back one page while the WebView still has history.
                  if(view.canGoBack()) {
                     view.goBack();
                  } else {
                     ((OnBackPressedCallback)callback).setEnabled(false);
                     // The callback is disabled first because super.onBackPressed hands the press
                     // back to the same dispatcher; if it stayed enabled, this callback would
                     // receive the press again and loop.
                     GreenCouponWebViewActivity.callSuperOnBackPressed(activity);
                  }
               }

               return q_2.a;
            }
         }

         OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
         k_2.e(dispatcher, "<get-onBackPressedDispatcher>(...)");
         BackPressHandler handler = new BackPressHandler();
         // Registered with this activity as lifecycle owner and enabled from the start, so it
         // handles presses only while the activity is started, and it is removed when the activity
         // is destroyed.
         OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, handler);
      }
   }

   /**
    * Lets the nested back handler reach super.onBackPressed, which it cannot call on the outer
    * class directly.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
