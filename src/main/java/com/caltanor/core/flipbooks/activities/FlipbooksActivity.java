/*
 * Lists flipbooks and opens the one the user picks. onCreate binds the layout, sets the toolbar as
 * the action bar and attaches a FlipbookAdapter to a vertical list that shares the activity's
 * flipbooks list. Tapping an item starts FlipbookVizualizationActivity with that Flipbook
 * serialized under "chosen". onCreate then creates a FlipbooksViewModel, tells it whether the
 * screen came from the general menu, and observes its flipbook data through FlipbookListObserver.
 * The same FROM_MENU_GERAL extra hides the bottom tabs in onCreate and makes onResume skip tab
 * selection; otherwise onResume selects this screen's tab.
 */
package com.caltanor.core.flipbooks.activities;
import S9.q_2;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import app.ui.handlers.ActivityFormLambda;

import kotlin.Unit;

import app.tabs.MainTabs;

import app.crm2.AnalyticsEvents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.binding.FlipbooksBinding;

import login2.BackAwareActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.flipbooks.models.Flipbook;

import app.adapters.FlipbookAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.caltanor.core.flipbooks.viewmodels.FlipbooksViewModel;

public final class FlipbooksActivity extends BackAwareActivity {
   public FlipbooksBinding binding;
   public FlipbookAdapter flipbookAdapter;
   /**
    * Final and handed to the adapter by reference, so the activity and the adapter work on one
    * list instance.
    */
   public final ArrayList<Flipbook> flipbooks = new ArrayList();
   /**
    * Stays 0 unless the intent carries BANNER_FLIPBOOK_ID.
    */
   public int selectedBannerId;
   public FlipbooksViewModel viewModel;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(2131558516, null, false);
      // Id of the view currently being looked up, reported if it is missing
      int missingId = 2131362302;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, 2131362302);
      if(recyclerView != null) {
         // Each lookup that succeeds moves missingId to the next view's id, so the exception
         // message names the first view that is absent.
         missingId = 2131362303;
         TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(root, 2131362303);
         if(tabs != null) {
            missingId = 2131363021;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, 2131363021);
            if(toolbar != null) {
               missingId = 2131363022;
               // The app bar is only checked for presence; FlipbooksBinding keeps the list, the
               // tabs and the toolbar.
               if(((AppBarLayout)ViewBindings.findChildViewById(root, 2131363022)) != null) {
                  this.binding = new FlipbooksBinding((ConstraintLayout)root, recyclerView, tabs, toolbar);
                  this.setContentView((View)((ConstraintLayout)root));
                  FlipbooksBinding toolbarBinding = this.binding;
                  if(toolbarBinding != null) {
                     // Must come after setContentView and before getSupportActionBar, which then
                     // returns the action bar built from this toolbar.
                     this.setSupportActionBar((Toolbar)toolbarBinding.toolbar);
                     androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
                     if(actionBar != null) {
                        // Shows the up arrow; actionBar is null-checked because
                        // getSupportActionBar may return null.
                        actionBar.setDisplayHomeAsUpEnabled(true);
                     }

                     this.getApplicationContext();
                     // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
                     // normal, not reversed, order.
                     LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                     FlipbooksBinding listBinding = this.binding;
                     if(listBinding == null) {
                        k_2.m("binding");
                        throw null;
                     }

                     ((RecyclerView)listBinding.flipbooksList).setLayoutManager(layoutManager);
                     final ArrayList flipbookList = this.flipbooks;
                     // Click callback given to the adapter, which passes it the tapped Flipbook.
                     final class OpenFlipbookHandler implements Function1 {
                        @Override
                        public final Object invoke(Object item) {
                           Flipbook flipbook = (Flipbook)item;
                           k_2.f(flipbook, "flipbook");
                           Context context;
                           // Uses the activity itself as the context, so the new screen starts on
                           // this task's back stack.
                           Intent intent = new Intent(context = (Context)FlipbooksActivity.this, FlipbookVizualizationActivity.class);
                           Bundle extras = new Bundle();
                           // The "chosen" key must match the one FlipbookVizualizationActivity
                           // reads; putSerializable works here because Flipbook is Serializable.
                           extras.putSerializable("chosen", flipbook);
                           intent.putExtras(extras);
                           context.startActivity(intent);
                           return q_2.a;
                        }
                     }

                     OpenFlipbookHandler openHandler = new OpenFlipbookHandler();
                     FlipbookAdapter adapter = new FlipbookAdapter(flipbookList, openHandler);
                     this.flipbookAdapter = adapter;
                     listBinding = this.binding;
                     if(listBinding == null) {
                        k_2.m("binding");
                        throw null;
                     }

                     ((RecyclerView)listBinding.flipbooksList).setAdapter(adapter);
                     listBinding = this.binding;
                     if(listBinding == null) {
                        k_2.m("binding");
                        throw null;
                     }

                     TabLayout flipbooksTab = (TabLayout)listBinding.flipbooksTab;
                     k_2.e(flipbooksTab, "flipbooksTab");
                     // MainTabs fills in the shared bottom tabs, and onResume later picks which
                     // tab is selected.
                     MainTabs.setupTabs((Context)this, flipbooksTab);
                     boolean fromMenu;
                     // True only when the extra is present and set to true; an absent or false
                     // extra gives false.
                     if(this.getIntent().hasExtra("FROM_MENU_GERAL") && this.getIntent().getBooleanExtra("FROM_MENU_GERAL", false)) {
                        fromMenu = true;
                     } else {
                        fromMenu = false;
                     }

                     // Built with new on each onCreate and held only in this field; the flag tells
                     // the model the screen was opened from the general menu.
                     this.viewModel = new FlipbooksViewModel(fromMenu);
                     if(fromMenu) {
                        FlipbooksBinding tabBinding = this.binding;
                        if(tabBinding == null) {
                           k_2.m("binding");
                           throw null;
                        }

                        TabLayout hiddenTab = (TabLayout)tabBinding.flipbooksTab;
                        k_2.e(hiddenTab, "flipbooksTab");
                        // 8 is View.GONE, so when the screen is opened from the menu the tabs
                        // disappear and take no space.
                        hiddenTab.setVisibility(8);
                     }

                     if(this.getIntent().hasExtra("BANNER_FLIPBOOK_ID")) {
                        // Read only when the extra exists; even then getIntExtra yields 0 if the
                        // stored value is not an int.
                        this.selectedBannerId = this.getIntent().getIntExtra("BANNER_FLIPBOOK_ID", 0);
                     }

                     FlipbooksViewModel model = this.viewModel;
                     if(model != null) {
                        // getValue on flipbooksData yields the MutableLiveData to observe. With
                        // this activity as owner, updates arrive only while it is started and stop
                        // once it is destroyed.
                        MutableLiveData flipbooksData = (MutableLiveData)model.flipbooksData.getValue();
                        // ActivityFormLambda(this, 4) is the callback that FlipbookListObserver
                        // runs with each new value.
                        ActivityFormLambda observerAction = new ActivityFormLambda(this, 4);
                        flipbooksData.observe(this, new FlipbookListObserver(observerAction));
                        return;
                     }

                     k_2.m("model");
                     throw null;
                  }

                  k_2.m("binding");
                  throw null;
               }
            }
         }
      }

      StringBuilder message = new StringBuilder();
      String resourceName = root.getResources().getResourceName(missingId);
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The labeled block lets the from-menu case jump straight to the analytics log below without
      // touching the tabs.
      updateTabs: {
         // Same test as onCreate: only a FROM_MENU_GERAL extra that is present and true skips tab
         // selection, which matches the tabs hidden there.
         if(this.getIntent().hasExtra("FROM_MENU_GERAL")) {
            boolean fromMenu;
            if(this.getIntent().getBooleanExtra("FROM_MENU_GERAL", false)) {
               fromMenu = true;
            } else {
               fromMenu = false;
            }

            if(fromMenu) {
               break updateTabs;
            }
         }

         Context applicationContext = this.getApplicationContext();
         byte selectedIndex;
         // This screen's tab sits one place further right when the brand offers tab exists, at
         // index 3 with it and 2 without.
         if(MainTabs.hasBrandOffersScreen()) {
            selectedIndex = 3;
         } else {
            selectedIndex = 2;
         }

         FlipbooksBinding currentBinding = this.binding;
         if(currentBinding != null) {
            TabLayout flipbooksTab = (TabLayout)currentBinding.flipbooksTab;
            k_2.e(flipbooksTab, "flipbooksTab");
            // The index is computed the same way for selectTab and for the getTabAt call below, so
            // both point at the same tab.
            MainTabs.selectTab(applicationContext, selectedIndex, flipbooksTab);
            currentBinding = this.binding;
            if(currentBinding != null) {
               TabLayout tabLayout = (TabLayout)currentBinding.flipbooksTab;
               byte tabIndex;
               if(MainTabs.hasBrandOffersScreen()) {
                  tabIndex = 3;
               } else {
                  tabIndex = 2;
               }

               TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
               // getTabAt returns null for an index past the last tab, and then no tab is
               // selected.
               if(tab != null) {
                  tab.select();
               }
               break updateTabs;
            }

            k_2.m("binding");
            throw null;
         } else {
            k_2.m("binding");
            throw null;
         }
      }

      String devKey = AnalyticsEvents.appsFlyerDevKey;
      // Logged on every resume, whether or not the tabs were updated.
      AnalyticsEvents.logScreenView(this, "tela_encartes");
   }
}
