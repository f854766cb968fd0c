package app.products.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import com.dpro.widgets.OnWeekdaysChangeListener;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import app.impulse.BrandSession;
import app.impulse.MixRepository;

/**
 * Two listeners share one target field: the drawer menu of ProductsActivity (target is that
 * activity) and the weekday picker of ProductListReminderConfigActivity (target is that activity).
 * The library members R8 merged into this class stand in DeviceInfoProviderLibraryPart.
 */
public final class DeviceInfoProvider implements NavigationView.OnNavigationItemSelectedListener, OnWeekdaysChangeListener {
    public final Object target;

    public DeviceInfoProvider(Object obj) {
        this.target = obj;
    }

    /**
     * Drawer items (see ProductsActivity.populateMenu): 1112233 opens the shopping lists, 999999
     * the chat with the market, any other id is a category id and shows that section.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ProductsActivity activity = (ProductsActivity) this.target;
        int id = item.getItemId();
        if (id == 1112233) {
            activity.startActivity(new Intent(activity, ProductListActivity.class));
        } else if (id == 999999) {
            Market market = BrandSession.getMarket();
            String marketId = market != null ? market.getId() : null;
            activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("market_id", marketId != null ? marketId : ""));
        } else {
            for (Object object : MixRepository.categories) {
                Category category = (Category) object;
                if (category.getId() == id) {
                    activity.getViewModel().onCategoryClicked(category);
                    // The category's section takes the content, and its products load (selectCategory).
                    activity.getViewModel().selectCategory(category);
                    activity.showSection(category);
                    break;
                }
            }
        }
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.drawerLayout).closeDrawer(8388611);
        }
        return true;
    }

    /** Only one weekday can be chosen: it becomes the reminder's weekday and the summary is redone. */
    @Override
    public void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays) {
        ProductListReminderConfigActivity activity = (ProductListReminderConfigActivity) this.target;
        activity.selectedWeekDay = selectedDays.isEmpty() ? null : selectedDays.get(0);
        activity.updateReminderSummary();
    }
}
