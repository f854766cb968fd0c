/*
 * Updates the About screen header when a tab is picked. The selected tab's position is used as an
 * index into the market info list, and that entry's text is written into the activity's header
 * view. Reselecting or unselecting a tab changes nothing.
 */
package com.caltanor.core.activities;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import views.binding.ContentBinding;

public final class AboutTabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final AboutCRMActivity activity;
  public final List<MarketAppInfo> marketInfos;

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    int index = tab.getPosition();
    ContentBinding binding = this.activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // The tab position is used directly as a list index, so tabs must be in the same order as
    // marketInfos; a position past the list's end throws IndexOutOfBoundsException.
    String text = this.marketInfos.get(index).getText();
    ((TextView) binding.headerView).setText(text);
  }

  public AboutTabSelectionListener(AboutCRMActivity activity, List<MarketAppInfo> marketInfos) {
    this.activity = activity;
    this.marketInfos = marketInfos;
  }
}
