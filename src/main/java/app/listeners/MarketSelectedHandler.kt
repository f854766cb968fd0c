/*
 * When a market is picked from a list, logs the selection, clears the stored neighborhood id and
 * shows the loading dialog before requesting the full market.
 */
package app.listeners

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.ClientAddresss
import app.crm2.AnalyticsEvents
import services.AppServices
import app.tabs.LoadingDialogManager

class MarketSelectedHandler(private val activity: AddressActivity) : (Int, Any?) -> Unit {
    override fun invoke(pos: Int, item: Any?) {
        val market = item as SimplifiedMarket
        AnalyticsEvents.logSelectContent(market.name, "market")
        ClientAddresss.getInstance().neighborhoodId = null
        val marketId = market.id
        LoadingDialogManager.show(activity)
        // MarketSelectionCallback receives the loaded Market or an error string; item must be a
        // SimplifiedMarket or the cast above throws.
        AppServices.apiService.getMarket(marketId, MarketSelectionCallback(false, activity) as (Market?, String?) -> Unit)
    }
}
