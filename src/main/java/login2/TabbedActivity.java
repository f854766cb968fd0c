/*
 * Activity base that builds the main tab bar once content is ready. initTabs enables the flipbooks
 * tab when the brand has that module, lets MainTabs populate the TabLayout, shows it and selects
 * the first tab, then hides the progress bar. The layout must contain the tabs and mainProgressBar
 * views.
 */
package login2;

import app.impulse.BrandSession;
import app.tabs.MainTabs;
import com.caltanor.core.R;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;

public class TabbedActivity extends BackAwareActivity {

    /**
     * Sets up the tabs and hides the progress bar
     */
    public final void initTabs() {
        if (BrandSession.hasModule(Module.FLIPBOOKS)) {
            // Set before setupTabs runs; this method never clears it.
            MainTabs.flipbooksEnabled = true;
        }

        // Tablayout
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        MainTabs.setupTabs(this, tabLayout);

        tabLayout.setVisibility(View.VISIBLE);
        // Selection follows setupTabs so that tab index 0 exists.
        MainTabs.selectTab(this.getApplicationContext(), 0, tabLayout);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.mainProgressBar);

        progressBar.setVisibility(View.GONE);
    }
}
