/*
 * Builds the main tab strip and sends tab taps to screens, keeping the chosen position in static
 * state that both selectTab and the tab listener use. setupTabs adds an optional club tab, then
 * the home and menu tabs, then an optional flipbooks tab, and registers a listener that starts the
 * matching activity and finishes the current one. Tab positions therefore shift with two flags:
 * hasBrandOffersScreen decides whether the club tab exists, and flipbooksEnabled decides whether
 * the last tab does. flipbooksEnabled must be set before setupTabs runs, because it is read while
 * the tabs are built.
 */
package app.tabs;

import app.impulse.BrandSession;
import app.impulse.PreferencesStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.binding.TabMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.menu.activities.MainMenuActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MainTabs {
   /**
    * Written by selectTab and by the listener. The listener compares it with a tapped tab's
    * position and ignores a tap on the position already stored.
    */
   public static int selectedTab;
   /**
    * Starts as false. It is read when tabs are built and whenever an index is corrected for a
    * missing flipbooks tab.
    */
   public static boolean flipbooksEnabled;

   /**
    * Scrolls to the tab, records it, selects it and tints its icon, and does nothing when context
    * is null. For example, with a club tab and flipbooks disabled only three tabs exist, so tab 3
    * falls back to 2, the menu tab.
    */
   public static final void selectTab(Context context, int tab, TabLayout tabLayout) {
      if (context != null) {
         // Indices at or past the flipbooks slot move back by one when that tab is hidden
         if (tab >= (hasBrandOffersScreen() ? 3 : 2) && !flipbooksEnabled) {
            tab--;
         }
         tabLayout.setScrollPosition(tab, 0.0F, true, true);
         // This is stored before the tab is selected below, so the listener finds selectedTab
         // equal to the position and opens no new screen.
         selectedTab = tab;
         TabLayout.Tab tabSelected = tabLayout.getTabAt(selectedTab);
         // An out-of-range index gives a null tab, and a tab without a custom view is skipped, so
         // in either case nothing is tinted.
         if (tabSelected != null) {
            View tabSelectedView = tabSelected.getCustomView();
            if (tabSelectedView != null) {
               TabMainBinding binding = TabMainBinding.bind(tabSelectedView);
               // The filter multiplies the icon's pixels by colour resource 2131099684. It is
               // applied after the icon is marked selected and the tab is selected.
               PorterDuffColorFilter selectedFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, 2131099684), PorterDuff.Mode.MULTIPLY);
               ImageView icon = (ImageView) binding.icon;
               icon.setSelected(true);
               TabLayout.Tab currentTab = tabLayout.getTabAt(selectedTab);
               if (currentTab != null) {
                  currentTab.select();
               }

               icon.setColorFilter(selectedFilter);
            }
         }
      }

   }

   /**
    * Each tab inflates layout 2131558560 afresh, sets its icon and title through TabMainBinding,
    * and is appended in order: club, home, menu, flipbooks. The listener is registered only after
    * all tabs are added, so the automatic selection of the first added tab opens no screen.
    */
   public static void setupTabs(Activity activity, TabLayout tabLayout) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      TabMainBinding host;
      TabLayout.Tab tab;
      if (hasBrandOffersScreen()) {
         host = TabMainBinding.bind(activity.getLayoutInflater().inflate(2131558560, null, false));
         RelativeLayout clubTab = (RelativeLayout) host.root;
         Intrinsics.checkNotNullExpressionValue(clubTab, "getRoot(...)");
         TabMainBinding binding = host;
         ((ImageView) binding.icon).setImageResource(2131231181);
         BrandCRM brandCrm = BrandSession.getBrandCrm();
         String tabTitle;
         // The brand CRM name comes first, then the CRM module's club name. If both are missing
         // the label uses string 2131952201.
         if (brandCrm == null || (tabTitle = brandCrm.getName()) == null) {
            CRMModule crmModule = BrandSession.getCrmModule();
            if (crmModule != null) {
               tabTitle = crmModule.getClubName();
            } else {
               tabTitle = activity.getString(2131952201);
            }
         }
         ((TextView) binding.title).setText(tabTitle);

         tab = tabLayout.newTab();
         tab.setCustomView(clubTab);
         tabLayout.addTab(tab);
      }

      // Home tab. Its title string 2131952206 is what the listener matches to open
      // AddressActivity.
      host = TabMainBinding.bind(activity.getLayoutInflater().inflate(2131558560, null, false));
      RelativeLayout home = (RelativeLayout) host.root;
      Intrinsics.checkNotNullExpressionValue(home, "getRoot(...)");
      TabMainBinding binding = host;
      ((ImageView) binding.icon).setImageResource(2131231185);
      TextView textView = (TextView) binding.title;
      textView.setText(2131952206);
      tab = tabLayout.newTab();
      tab.setCustomView(home);
      tabLayout.addTab(tab);
      // Menu tab, matched in the listener by string 2131952095.
      binding = TabMainBinding.bind(activity.getLayoutInflater().inflate(2131558560, null, false));
      RelativeLayout menuTab = (RelativeLayout) binding.root;
      Intrinsics.checkNotNullExpressionValue(menuTab, "getRoot(...)");
      TabMainBinding menuBinding = binding;
      ((ImageView) menuBinding.icon).setImageResource(2131231095);
      ((TextView) menuBinding.title).setText(2131952095);
      TabLayout.Tab menuTabItem = tabLayout.newTab();
      menuTabItem.setCustomView(menuTab);
      tabLayout.addTab(menuTabItem);
      if (flipbooksEnabled) {
         // Flipbooks tab, always last when present. The listener matches its title string
         // 2131951890.
         host = TabMainBinding.bind(activity.getLayoutInflater().inflate(2131558560, null, false));
         RelativeLayout flipbooksTab = (RelativeLayout) host.root;
         Intrinsics.checkNotNullExpressionValue(flipbooksTab, "getRoot(...)");
         TabMainBinding flipbooksBinding = host;
         ((ImageView) flipbooksBinding.icon).setImageResource(2131230948);
         TextView tv = (TextView) flipbooksBinding.title;
         tv.setText(2131951890);
         tv = (TextView) flipbooksBinding.title;
         tv.setText(2131951890);
         tab = tabLayout.newTab();
         tab.setCustomView(flipbooksTab);
         tabLayout.addTab(tab);
      }

      // Opens the screen that belongs to the newly selected tab
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }

         // Tabs are told apart by title text, not by position. The tapped tab's title is compared
         // with the home, flipbooks, club and menu labels in that order, and a title that matches
         // none gives no intent.
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            String tabText;
            Intrinsics.checkNotNullParameter(tab, "tab");
            CRMModule crmModule = BrandSession.getCrmModule();
            BrandCRM brandCrm = BrandSession.getBrandCrm();
            // This fallback uses string 2131952201, the same label the club tab shows when it has
            // no name.
            if (brandCrm == null || (tabText = brandCrm.getName()) == null) {
               if (crmModule != null) {
                  tabText = crmModule.getClubName();
               } else {
                  String clubLabel = activity.getString(2131952201);
                  Intrinsics.checkNotNullExpressionValue(clubLabel, "getString(...)");
                  tabText = clubLabel;
               }
            }

            // A tap on the position already held in selectedTab does nothing, and that includes
            // the selection made by selectTab.
            if (selectedTab != tab.getPosition()) {
               View tabView = tab.getCustomView();
               if (tabView != null) {
                  TabMainBinding binding = TabMainBinding.bind(tabView);
                  CharSequence selectedTitle = ((TextView) binding.title).getText();
                  Intent intent;
                  if (Intrinsics.areEqual(selectedTitle.toString(), activity.getResources().getString(2131952206))) {
                     // Tapping home while already in AddressActivity leaves intent null, so no
                     // screen restarts, yet selectedTab is still updated below.
                     intent = !(activity instanceof AddressActivity) ? new Intent(activity, AddressActivity.class) : null;
                  } else if (Intrinsics.areEqual(selectedTitle.toString(), activity.getString(2131951890))) {
                     intent = new Intent(activity, FlipbooksActivity.class);
                  } else {
                     // The club title is worked out again with the same fallback used when the tab
                     // was built, so it matches as long as the session's CRM data has not changed
                     // since.
                     if (Intrinsics.areEqual(selectedTitle.toString(), tabText)) {
                        PreferencesStore storage = CoreApplication.Companion.getPreferences();
                        // With a brand CRM the web-view login activity opens. Otherwise the
                        // IS_CRM_LOGGED preference chooses between the CRM login screen and the
                        // session's club activity class.
                        if (brandCrm != null) {
                           intent = new Intent(activity, MercaCRMLoginWebViewActivity.class);
                        } else if (!storage.getBoolean("IS_CRM_LOGGED")) {
                           intent = new Intent(activity, LoginCRMActivity.class);
                        } else {
                           Class clubActivityClass = BrandSession.getClubActivityClass();
                           intent = new Intent(activity, clubActivityClass);
                        }
                     } else if (Intrinsics.areEqual(selectedTitle.toString(), activity.getString(2131952095))) {
                        intent = new Intent(activity, MainMenuActivity.class);
                     } else {
                        intent = null;
                     }
                  }

                  selectedTab = tab.getPosition();
                  BrandCRM brandCRM = BrandSession.getBrandCrm();
                  // This repeats hasBrandOffersScreen inline, with the club slot raising the count
                  // from 2 to 3. For example, with no brand CRM and a brand that has a CRM module,
                  // the count becomes 3.
                  int screenCount = 2;
                  Brand brand = BrandSession.getBrand();
                  boolean hasOffersScreen = (brand != null ? brand.getCrmModule() : null) != null;
                  // A brand CRM overrides the brand's module check, so its hide flag alone
                  // decides.
                  if (brandCRM != null) {
                     hasOffersScreen = !brandCRM.getHideBrandOffersScreen();
                  }

                  if (hasOffersScreen) {
                     screenCount = 3;
                  }

                  if (selectedTab >= screenCount && !flipbooksEnabled) {
                     --selectedTab;
                  }

                  // The new activity is started with flag 268435456 and the current one is
                  // finished, so each tab switch replaces the screen instead of stacking on it.
                  if (intent != null) {
                     intent.setFlags(268435456);
                     activity.startActivity(intent);
                     activity.finish();
                  }
               }
            }

         }
      });
   }

   /**
    * Returns true when the club tab belongs in the strip. A brand CRM decides by its hide flag
    * alone; without one, the brand must exist and have a CRM module. For example, a brand CRM with
    * the hide flag set gives false even if the brand has a module.
    */
   public static boolean hasBrandOffersScreen() {
      BrandCRM brandCRM = BrandSession.getBrandCrm();
      Brand brand = BrandSession.getBrand();
      boolean hasBrand = (brand != null ? brand.getCrmModule() : null) != null;
      return brandCRM != null ? !brandCRM.getHideBrandOffersScreen() : hasBrand;
   }

   /** The same, for callers that pass their activity as a Context. */
   public static void setupTabs(Context context, TabLayout tabLayout) {
      // The cast fails at run time for any Context that is not an Activity.
      setupTabs((Activity) context, tabLayout);
   }
}
