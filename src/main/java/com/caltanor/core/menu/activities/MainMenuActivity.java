/*
 * Builds the main menu screen: a greeting, a list of menu items and the shared bottom tabs. The
 * item list starts from the fixed order set in the constructor. onCreate drops CRM when the
 * brand's CRM is off, and setupMenuList adds or removes the green coupon entry based on the stored
 * coupon and the profile state, then hands the list to a MainMenuAdapter. A lazily created
 * ReviewViewModel exposes reviewState, and each non-null GreenCoupon posted there opens
 * GreenCouponWebViewActivity with its URL. onCustomerSaved refreshes the greeting and the list
 * after a profile save, and onLoggedIn starts a pending intent.
 */
package com.caltanor.core.menu.activities;
import S9.q_2;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import app.viewmodel.ReviewViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.tabs.MainTabs;

import app.impulse.BrandSession;

import app.crm2.AnalyticsEvents;
import app.crm2.ProfileCompleteness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import login2.AuthActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.Customer;

import app.adapters.MainMenuAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import views.binding.ActivityMainMenuBinding;

import com.caltanor.core.menu.model.GreenCoupon;
import com.google.gson.reflect.TypeToken;

import app.mainmenu.MainMenuItemClickListener;

public final class MainMenuActivity extends AuthActivity {
   public ActivityMainMenuBinding binding;
   /**
    * Replaced in onCreate when CRM is off; each setupMenuList call passes the current list to a
    * new adapter.
    */
   public ArrayList<MainMenuItem> menuItems;
   /**
    * Started by onLoggedIn when it is set.
    */
   public Intent pendingIntent;
   /**
    * Creates the ReviewViewModel on the first getValue from this activity's ViewModelStore,
    * default factory and default creation extras, so the model is scoped to the activity.
    */
   public final ViewModelLazy viewModel;

   /**
    * Items are removed after this, and only the green coupon item is put back, right after
    * ORDERS, so this order is the order shown.
    */
   public MainMenuActivity() {
      MainMenuItem orders = MainMenuItem.ORDERS;
      MainMenuItem greenCoupons = MainMenuItem.GREEN_COUPONS;
      MainMenuItem marketInfo = MainMenuItem.MARKET_INFO;
      MainMenuItem privacy = MainMenuItem.PRIVACY;
      MainMenuItem notificationCenter = MainMenuItem.NOTIFICATION_CENTER;
      MainMenuItem crm = MainMenuItem.CRM;
      MainMenuItem logout = MainMenuItem.LOGOUT;
      MainMenuItem.Companion.getClass();
      this.menuItems = CollectionsKt.arrayListOf(new MainMenuItem[]{orders, greenCoupons, marketInfo, privacy, notificationCenter, crm, logout});
      final Function0 factoryProducer = new Function0() {
         @Override
         public final Object invoke() {
            return MainMenuActivity.this.getDefaultViewModelProviderFactory();
         }
      };
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), new Function0() {
         @Override
         public final Object invoke() {
            return MainMenuActivity.this.getViewModelStore();
         }
      }, factoryProducer, new Function0() {
         @Override
         public final Object invoke() {
            return MainMenuActivity.this.getDefaultViewModelCreationExtras();
         }
      });
   }

   public final void setupMenuList() {
      // The coupon JSON stored under GREEN_COUPON; its URL decides whether the green coupon item
      // is shown.
      String json = GreenCoupon.preferences.getString("GREEN_COUPON");

      GreenCoupon coupon;
      try {
         // A TypeToken gives Gson the GreenCoupon type. A null result, as Gson gives for null or
         // empty input, and any parse exception both fall back to a coupon built from an empty
         // string, so coupon is never null below.
         coupon = (GreenCoupon)(new GsonBuilder()).create().fromJson(json, new TypeToken<GreenCoupon>() {}.getType());
         if(coupon == null) {
            coupon = new GreenCoupon("");
         }
      } catch (Exception e) {
         coupon = new GreenCoupon("");
      }

      String url = coupon.getUrl();
      // The item is hidden when the URL is empty or the profile is incomplete; removing an item
      // that is not in the list changes nothing.
      if(url.length() == 0 || !ProfileCompleteness.isProfileComplete()) {
         this.menuItems.remove(MainMenuItem.GREEN_COUPONS);
      } else if(!this.menuItems.contains(MainMenuItem.GREEN_COUPONS)) {
         // Inserted right after ORDERS: with ORDERS at index 0 the coupon goes to index 1, and if
         // ORDERS were absent, indexOf gives -1 and the item goes to index 0. The contains check
         // keeps at most one copy when this runs again.
         this.menuItems.add(this.menuItems.indexOf(MainMenuItem.ORDERS) + 1, MainMenuItem.GREEN_COUPONS);
      }

      ActivityMainMenuBinding currentBinding = this.binding;
      if(currentBinding == null) {
         k_2.m("binding");
         throw null;
      } else {
         // Vertical, non-reversed list; the layout manager and the adapter are both replaced on
         // every call.
         LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
         currentBinding.menuList.setLayoutManager(layoutManager);
         currentBinding = this.binding;
         if(currentBinding == null) {
            k_2.m("binding");
            throw null;
         } else {
            // The click listener gets the URL read during this call, so a later change to the
            // stored coupon is used only after setupMenuList runs again.
            MainMenuAdapter adapter = new MainMenuAdapter(this.menuItems, new MainMenuItemClickListener(this, url));
            currentBinding.menuList.setAdapter(adapter);
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(2131558574, null, false);
      // Id of the view currently being looked up, reported if it is missing
      int missingId = 2131361950;
      TabLayout bottomTabMenu = (TabLayout)ViewBindings.findChildViewById(root, 2131361950);
      if(bottomTabMenu != null) {
         // Each lookup that succeeds moves missingId to the next id, so the exception names the
         // first view that is missing.
         missingId = 2131362245;
         // Several views are only checked for presence; the binding keeps the tabs, the menu list
         // and the greeting text.
         if(((TextView)ViewBindings.findChildViewById(root, 2131362245)) != null) {
            missingId = 2131362518;
            RecyclerView menuList = (RecyclerView)ViewBindings.findChildViewById(root, 2131362518);
            if(menuList != null) {
               missingId = 2131362758;
               if(((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362758)) != null) {
                  missingId = 2131363021;
                  if(((Toolbar)ViewBindings.findChildViewById(root, 2131363021)) != null) {
                     missingId = 2131363022;
                     if(((AppBarLayout)ViewBindings.findChildViewById(root, 2131363022)) != null) {
                        missingId = 2131363079;
                        TextView greetingText = (TextView)ViewBindings.findChildViewById(root, 2131363079);
                        if(greetingText != null) {
                           this.binding = new ActivityMainMenuBinding((ConstraintLayout)root, bottomTabMenu, menuList, greetingText);
                           this.setContentView((View)((ConstraintLayout)root));
                           // Filters the fresh list built by the constructor, so CRM never reaches
                           // the adapter while CRM is off.
                           if(!BrandSession.isCrmActive()) {
                              ArrayList<MainMenuItem> withoutCrm = new ArrayList();
                              for(MainMenuItem item : this.menuItems) {
                                 if(item != MainMenuItem.CRM) {
                                    withoutCrm.add(item);
                                 }
                              }
                              this.menuItems = new ArrayList(withoutCrm);
                           }

                           ((ReviewViewModel)this.viewModel.getValue()).getClass();
                           // An incomplete profile gets a fixed string resource, and a complete
                           // one gets a greeting formatted with the stored customer's name.
                           if(!ProfileCompleteness.isProfileComplete()) {
                              ActivityMainMenuBinding guestBinding = this.binding;
                              if(guestBinding == null) {
                                 k_2.m("binding");
                                 throw null;
                              }

                              guestBinding.greetingText.setText(2131952308);
                           } else {
                              ActivityMainMenuBinding customerBinding = this.binding;
                              if(customerBinding == null) {
                                 k_2.m("binding");
                                 throw null;
                              }

                              Customer.Companion.getClass();
                              Customer customer = Customer.Companion.loadFromStorage();
                              String greeting = this.getString(2131951997, new Object[]{customer.getName()});
                              customerBinding.greetingText.setText(greeting);
                           }

                           ActivityMainMenuBinding tabBinding = this.binding;
                           if(tabBinding != null) {
                              TabLayout tabs = tabBinding.bottomTabMenu;
                              k_2.e(tabs, "bottomTabMenu");
                              MainTabs.setupTabs((Context)this, tabs);
                              tabBinding = this.binding;
                              if(tabBinding == null) {
                                 k_2.m("binding");
                                 throw null;
                              }

                              TabLayout visibleTabs = tabBinding.bottomTabMenu;
                              k_2.e(visibleTabs, "bottomTabMenu");
                              // 0 is View.VISIBLE; the tabs are shown only after MainTabs has set
                              // them up.
                              visibleTabs.setVisibility(0);
                              // Must run after binding is assigned, because setupMenuList reads
                              // the binding.
                              this.setupMenuList();
                              LiveData reviewState = ((ReviewViewModel)this.viewModel.getValue()).reviewState;
                              // A null value is ignored; any other value opens the coupon page
                              // with its URL under "url", the key that GreenCouponWebViewActivity
                              // reads.
                              MenuCouponObserver observer = new MenuCouponObserver(new Function1() {
                                 @Override
                                 public final Object invoke(Object value) {
                                    GreenCoupon coupon = (GreenCoupon)value;
                                    if(coupon != null) {
                                       Context context;
                                       Intent intent = new Intent(context = (Context)MainMenuActivity.this, GreenCouponWebViewActivity.class);
                                       intent.putExtra("url", coupon.getUrl());
                                       context.startActivity(intent);
                                    }

                                    return q_2.a;
                                 }
                              });
                              // Tied to this activity's lifecycle, so values arrive only while it
                              // is at least started.
                              reviewState.observe(this, observer);
                              return;
                           }

                           k_2.m("binding");
                           throw null;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is missing; the message carries that view's resource
      // name.
      StringBuilder message = new StringBuilder();
      String resourceName = root.getResources().getResourceName(missingId);
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   /**
    * After a profile save the greeting is rebuilt from the saved customer and the menu is
    * recomputed, because setupMenuList checks profile completeness again for the green coupon
    * item.
    */
   @Override
   public final void onCustomerSaved(Customer customer) {
      ActivityMainMenuBinding currentBinding = this.binding;
      if(currentBinding != null) {
         String greeting = this.getString(2131951997, new Object[]{customer.getName()});
         currentBinding.greetingText.setText(greeting);
         this.setupMenuList();
      } else {
         k_2.m("binding");
         throw null;
      }
   }

   @Override
   public final void onLoggedIn(Customer customer) {
      k_2.f(customer, "customer");
      // When no pending intent is set, logging in starts nothing here.
      Intent intent = this.pendingIntent;
      if(intent != null) {
         this.startActivity(intent);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      Context applicationContext = this.getApplicationContext();
      byte selectedIndex;
      // This screen's tab is one place further right when the brand offers tab exists, at index 2
      // with it and 1 without; FlipbooksActivity uses 3 and 2 for its own tab.
      if(MainTabs.hasBrandOffersScreen()) {
         selectedIndex = 2;
      } else {
         selectedIndex = 1;
      }

      ActivityMainMenuBinding currentBinding = this.binding;
      if(currentBinding != null) {
         TabLayout tabs = currentBinding.bottomTabMenu;
         k_2.e(tabs, "bottomTabMenu");
         // The same index goes to MainTabs.selectTab and to the TabLayout below, so both refer to
         // this screen's tab.
         MainTabs.selectTab(applicationContext, selectedIndex, tabs);
         currentBinding = this.binding;
         if(currentBinding != null) {
            TabLayout tabLayout = currentBinding.bottomTabMenu;
            byte tabIndex;
            if(MainTabs.hasBrandOffersScreen()) {
               tabIndex = 2;
            } else {
               tabIndex = 1;
            }

            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            // getTabAt returns null for an index past the last tab, and then no tab is selected.
            if(tab != null) {
               tab.select();
            }

            String devKey = AnalyticsEvents.appsFlyerDevKey;
            // Logged on every resume.
            AnalyticsEvents.logScreenView(this, "tela_menu_principal");
         } else {
            k_2.m("binding");
            throw null;
         }
      } else {
         k_2.m("binding");
         throw null;
      }
   }

   /**
    * Takes a View to fit the click-handler signature. A complete profile opens
    * EditProfileActivity; otherwise startSignIn from AuthActivity runs and the edit screen does
    * not open.
    */
   public final void goToEditProfile(View view) {
      if(ProfileCompleteness.isProfileComplete()) {
         this.startActivity(new Intent(this, EditProfileActivity.class));
      } else {
         this.startSignIn();
      }
   }
}
