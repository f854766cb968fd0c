package app.checkout2

import com.caltanor.core.model.Market

/**
 * Receives the markets that serve the CEP asked for in DeliveryMethodDialog.fetchDeliveryFee and
 * hands them to MarketListHandler, which selects one, offers a picker or reports the error.
 */
class DeliveryFeeCallback(private val dialog: DeliveryMethodDialog) : (List<Market>?, String?) -> Unit {
    override fun invoke(markets: List<Market>?, error: String?) {
        MarketListHandler(dialog).invoke(markets, error)
    }
}
