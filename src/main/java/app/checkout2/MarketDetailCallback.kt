package app.checkout2

import com.caltanor.core.model.Market

/**
 * Receives the full market picked from the drive-thru list (MarketSelectedCallback) and hands it
 * to DriveThruSelector, which goes on to the drive-thru delivery methods.
 */
class MarketDetailCallback(private val dialog: DeliveryMethodDialog) : (Market?, String?) -> Unit {
    override fun invoke(market: Market?, error: String?) {
        DriveThruSelector(dialog).invoke(market, error)
    }
}
