/*
 * Tab configuration strategy for a TabLayoutMediator whose onConfigureTab passes each tab to c,
 * which leaves it unchanged; the position is not used.
 */
package app.catalog.ui;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SrgbGammaConverter implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        c(tab);
    }

    public void c(TabLayout.Tab tab) {
        
    }
}
