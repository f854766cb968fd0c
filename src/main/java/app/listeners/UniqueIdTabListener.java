/*
 * Provides a static helper that creates a device id through CoreApplication, stores it in
 * CoreApplication.uniqueID and returns it. Its tab-configuration callback leaves every tab
 * unchanged.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.CoreApplication;

public final class UniqueIdTabListener implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The key is passed to createUniqueId. ProductDetailLoadCallback calls this with
     * UNIQUE_DEVICE_ID.
     */
    public static String generateUniqueId(String str) {
        CoreApplication.uniqueID = CoreApplication.Companion.getInstance().createUniqueId(str);
        return CoreApplication.uniqueID;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab p0, int position) {
    }
}
