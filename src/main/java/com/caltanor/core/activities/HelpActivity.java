/*
 * Shows the help screen and, on each resume, asks the API service for the current market's app
 * information with a HelpLambda callback. onCreate checks that the required views exist, binds the
 * help text and tab layout, and then inspects the launching intent. A VIEW intent that carries
 * data sends the user to SplashActivity, both at creation and when a new intent reaches the
 * running activity. The market id comes from BrandSession when it has one, otherwise from the
 * loaded configuration.
 */
package com.caltanor.core.activities;

import app.impulse.BrandSession;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.R;
import com.caltanor.core.model.Market;

import app.tabs.LoadingDialogManager;
import app.viewmodel.HelpLambda;
import app.crm2.AnalyticsEvents;
import app.viewbinding.BindingUtils;
import app.help.HelpBinding;
import services.AppServices;
import app.navigation.ActivityNavigator;
import login2.BackAwareActivity;

public final class HelpActivity extends BackAwareActivity {
    /**
     * Holds the root, the help text view and the tab layout once onCreate succeeds.
     */
    public HelpBinding binding;

    public final void back(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View viewInflated = getLayoutInflater().inflate(2131558544, null, false);
        // Tracks the id being looked up so that the failure message names the first missing view.
        // The toolbar and top bar are only checked and not kept.
        int i = R.id.close;

        ImageButton imageButton = (ImageButton) BindingUtils.findViewByIdDeep(viewInflated, R.id.close);
        if (imageButton != null) {
            i = R.id.help_text_view;
            TextView textView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.help_text_view);
            if (textView != null) {
                i = R.id.inAppMessagesTabLayout;
                TabLayout tabLayout = (TabLayout) BindingUtils.findViewByIdDeep(viewInflated, R.id.inAppMessagesTabLayout);
                if (tabLayout != null) {
                    i = R.id.toolbar;
                    if (((Toolbar) BindingUtils.findViewByIdDeep(viewInflated, R.id.toolbar)) != null) {
                        i = R.id.topBar;
                        if (((AppBarLayout) BindingUtils.findViewByIdDeep(viewInflated, R.id.topBar)) != null) {

                            // Created only after all five lookups have succeeded.
                            binding = new HelpBinding((RelativeLayout) viewInflated, textView, tabLayout);
                            setContentView((RelativeLayout)viewInflated);

                            Intent intent = getIntent();
                            Context applicationContext = getApplicationContext();

                            String action = intent.getAction();
                            Uri data = intent.getData();

                            // Both conditions are needed: a VIEW action without data leaves the
                            // user on the help screen.
                            if ("android.intent.action.VIEW".equals(action) && data != null) {
                                ActivityNavigator.openActivity(applicationContext, SplashActivity.class, 268468224);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found.
        String str = "Missing required view with ID: ";
        String resourceName = viewInflated.getResources().getResourceName(i);
        throw new NullPointerException(str.concat(resourceName));
    }

    /**
     * Repeats the onCreate check, reading the intent parameter rather than getIntent().
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent intent2 = intent;
        Context applicationContext = getApplicationContext();

        String action = intent2.getAction();
        Uri data = intent2.getData();

        if ("android.intent.action.VIEW".equals(action) && data != null) {
            ActivityNavigator.openActivity(applicationContext, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loading dialog is shown before the market request is sent.
        LoadingDialogManager.show(this);

        Market brandSessionMarket = BrandSession.getMarket();
        String id;

        // Falls back to the configured market id when the brand session has no market or its
        // market has no id.
        if(brandSessionMarket == null || (id = brandSessionMarket.getId())== null){
            id = String.valueOf(ConfigSingleton.loader.getInstance().config.getMarketId());
        }

        // The result is delivered asynchronously to a HelpLambda built with this activity and 1.
        AppServices.INSTANCE.getApiService().getMarketAppInfos(id, new HelpLambda(this, 1));

        // Logged on every resume, as in the other screens.
        AnalyticsEvents.logScreenView(this, "tela_ajuda");
    }

}
