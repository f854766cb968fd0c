/*
 * Shows the text of the market app at the selected tab's index in the help screen's text view. The
 * tab position indexes straight into the list given at construction, so tabs and list entries must
 * be in the same order. Reselecting a tab or leaving one changes nothing.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import app.help.HelpBinding;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.ArrayList;
import java.util.List;

public final class HelpTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HelpActivity helpActivity;
    /**
     * Indexed by tab position. It must have an entry for every tab, or get throws
     * IndexOutOfBoundsException.
     */
    public final List<MarketAppInfo> marketApps;

    public HelpTabSelectedListener(HelpActivity activity, ArrayList apps) {
        this.helpActivity = activity;
        this.marketApps = apps;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        ha.k_2.f(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ha.k_2.f(tab, "tab");
        int position = tab.getPosition();
        HelpBinding binding = this.helpActivity.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        String text = this.marketApps.get(position).getText();
        ((TextView) binding.textView).setText(text);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
