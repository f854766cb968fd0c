/*
 * Handles a market picked from a list. It clears the stored neighborhood id, records on the dialog
 * whether the pick differs from the session market, and requests that market's details for
 * MarketDetailCallback.
 */
package app.checkout2

import app.impulse.BrandSession
import app.tabs.LoadingDialogManager
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import services.AppServices

class MarketSelectedCallback(private val dialog: DeliveryMethodDialog)
    : Function2<Int, Any?, Unit> {

    override fun invoke(index: Int, selected: Any?) {
        // Throws ClassCastException unless the selection is a SimplifiedMarket; the index is
        // ignored.
        val simplifiedMarket = selected as SimplifiedMarket
        ClientAddresss.getInstance().neighborhoodId = null
        val currentMarket = BrandSession.getMarket()
        if (currentMarket != null) {
            // Ids are compared as strings, so a session id "12" and a picked id 12 count as
            // unchanged.
            dialog.marketChanged = currentMarket.id != simplifiedMarket.id.toString()
        }
        val marketId = simplifiedMarket.id
        LoadingDialogManager.show(dialog.hostContext)
        AppServices.instance
            .apiService()
            .fetchMarketDetails(marketId, MarketDetailCallback(dialog))
    }
}
