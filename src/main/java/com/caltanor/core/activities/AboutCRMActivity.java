/*
 * Screen showing information about the CRM club. onCreate inflates the layout, checks six required
 * child views, keeps four of them in a ContentBinding and puts the club name from the CRM module
 * in the footer. Each onResume clears the tabs, resolves a market id, shows the loading dialog and
 * requests the market's app infos. The callback keeps only entries whose codename is "about_crm"
 * and adds one tab per entry. It also shows the first entry's text in the header and installs a
 * tab listener over those same entries.
 */
package com.caltanor.core.activities;
import S9.q_2;
import app.util.k_2;

import com.caltanor.core.ConfigSingleton;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.impulse.BrandSession;

import app.crm2.AnalyticsEvents;

import app.tabs.LoadingDialogManager;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import services.AppServices;

import login2.BackAwareActivity;

import views.binding.ContentBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AboutCRMActivity extends BackAwareActivity {
    public ContentBinding binding;

    /**
     * Finishes the activity; the view argument is unused, which fits a click-handler signature.
     */
    public final void back(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558428, null, false);

        // Each lookup stores its ID in id before the null test, so the throw after the nested
        // checks names the exact missing view.
        int id;
        TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362195);
        if (headerView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id = 2131362382);
            if (imageView != null) {
                TabLayout containerGroup = (TabLayout) ViewBindings.findChildViewById(rootView, id = 2131362393);
                if (containerGroup != null) {
                    TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id = 2131363008);
                    if (footerView != null) {
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id = 2131363021);
                        if (toolbar != null) {
                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id = 2131363022);
                            if (appBarLayout != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                // imageView, toolbar and appBarLayout are only checked for
                                // presence. The binding keeps the root, the header, the tab group
                                // and the footer.
                                binding = new ContentBinding(constraintLayout, headerView, containerGroup, footerView);
                                setContentView(constraintLayout);

                                CRMModule crmModule = BrandSession.getCrmModule();
                                // With no CRM module the footer gets null, which a TextView shows
                                // as empty text.
                                String clubName = crmModule != null ? crmModule.getClubName() : null;

                                ContentBinding content = binding;
                                if (content == null) {
                                    k_2.m("binding");
                                    throw null;
                                }
                                TextView footerTextView = (TextView) content.footerView;
                                footerTextView.setText(clubName);
                                return;
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String screenTag = AnalyticsEvents.tag;
        // The screen view is logged on every resume, not only on first creation.
        AnalyticsEvents.logScreen(this, "tela_informacoes_clube");
        ContentBinding content = binding;
        if (content == null) {
            k_2.m("binding");
            throw null;
        }
        ((TabLayout) content.containerGroup).removeAllTabs();

        // Falls back to the configured market when no market is selected
        Market market = BrandSession.getMarket();
        String id;
        if (market == null || (id = market.getId()) == null) {
            CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
            k_2.c(config);
            // For example, a getMarketId() of 42 sends "42" as the market id.
            id = String.valueOf(config.getMarketId());
        }
        // The loading dialog is shared through LoadingDialogManager, and the callback dismisses it
        // on both success and error.
        LoadingDialogManager.show(this);

        final class AppInfoCallback extends kotlin.jvm.internal.Lambda implements Function2 {
            public AppInfoCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                List infos = (List) p1;
                String error = (String) p2;
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog current = LoadingDialogManager.dialog;
                    if (current != null) {
                        current.dismiss();
                    }
                }
                // On an error or a null list nothing below runs. The tabs stay empty and the
                // header keeps whatever text it already had.
                if (error == null && infos != null) {
                    ArrayList crmInfos = new ArrayList<>();
                    for (Object item : (Iterable) infos) {
                        // The codename comparison is exact; entries with any other codename get no
                        // tab.
                        if (k_2.a(((MarketAppInfo) item).getCodename(), "about_crm")) {
                            crmInfos.add(item);
                        }
                    }
                    AboutCRMActivity activity = AboutCRMActivity.this;
                    Iterator iterator = crmInfos.iterator();
                    while (iterator.hasNext()) {
                        MarketAppInfo info = (MarketAppInfo) iterator.next();
                        ContentBinding tabsContent = activity.binding;
                        if (tabsContent == null) {
                            k_2.m("binding");
                            throw null;
                        }
                        TabLayout tabLayout = (TabLayout) tabsContent.containerGroup;
                        TabLayout.Tab tab = tabLayout.newTab();
                        // Every tab is labelled with the activity title, not with anything taken
                        // from its entry.
                        tab.setText(activity.getTitle());
                        tabLayout.addTab(tab);
                    }
                    // firstInfo is taken from crmInfos, the about_crm entries.
                    MarketAppInfo firstInfo = (MarketAppInfo) CollectionsKt.firstOrNull(crmInfos);
                    if (firstInfo != null) {
                        ContentBinding textContent = activity.binding;
                        if (textContent == null) {
                            k_2.m("binding");
                            throw null;
                        }
                        ((TextView) textContent.headerView).setText(firstInfo.getText());
                    }
                    ContentBinding listenerContent = activity.binding;
                    if (listenerContent == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    // The listener gets crmInfos, one entry per tab.
                    AboutTabSelectionListener tabListener = new AboutTabSelectionListener(activity, crmInfos);
                    ((TabLayout) listenerContent.containerGroup).clearOnTabSelectedListeners();
                    ((TabLayout) listenerContent.containerGroup).addOnTabSelectedListener(tabListener);
                }
                return q_2.a;
            }
        }
        AppServices.INSTANCE.getApiService().getMarketAppInfos(id, new AppInfoCallback());
    }

}
