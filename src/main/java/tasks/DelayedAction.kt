package tasks

import android.os.Handler
import android.os.Looper
import app.catalog.ui.OrderPaymentFragment

/**
 * The banner auto-advance of the offers section (kind 1, OrderPaymentFragment): shows the next
 * banner, back to the first after the last, and runs again 5 seconds later.
 */
class DelayedAction(private val fragment: OrderPaymentFragment, private val kind: Int) : Runnable {
    override fun run() {
        // A fragment whose view is gone has nothing to advance.
        if (fragment.view == null) {
            return
        }
        val pager = fragment.binding.viewPager
        val count = pager.adapter?.itemCount ?: 0
        fragment.pendingIndex = if (fragment.pendingIndex + 1 >= count) 0 else fragment.pendingIndex + 1
        pager.setCurrentItem(fragment.pendingIndex, true)
        Handler(Looper.getMainLooper()).postDelayed(this, 5000L)
    }
}
