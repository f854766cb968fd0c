package productdetail

import android.app.AlertDialog
import app.tabs.LoadingDialogManager
import com.caltanor.core.R
import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.products.model.Product
import services.AppServices

/**
 * Continues the deep-link start of ProductDetailActivityV2 once BrandSession.loadBrand has the
 * brand and market: the product named by the "deeplink_barcode" extra is fetched from the deep
 * link's market and shown as the only page. Without a barcode there is nothing to show and the
 * screen closes.
 */
class BrandLoadCallback(val activity: ProductDetailActivityV2) : () -> Unit {
    override fun invoke() {
        val barcode = activity.intent.extras?.getString("deeplink_barcode")
        if (barcode == null) {
            LoadingDialogManager.dismiss()
            activity.finish()
            return
        }
        AppServices.apiService.getItemByBarcode(activity.resolveMarketId(), barcode) { product: Product?, error: String? ->
            // The loading dialog shown by initMarketSession is dismissed on every outcome.
            LoadingDialogManager.dismiss()
            if (error != null || product == null) {
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.error_title)
                        .setMessage(R.string.error_loading_product)
                        .setPositiveButton(R.string.ok_text) { _, _ -> activity.finish() }
                        .show()
                }
            } else {
                activity.products.add(product)
                activity.setupPager()
                activity.setupProductDetails()
                activity.refreshProduct()
            }
        }
    }
}
