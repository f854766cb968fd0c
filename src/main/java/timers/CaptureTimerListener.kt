package timers

import android.view.View
import app.catalog.ui.OrderPaymentFragment
import com.uzairiqbal.circulartimerview.CircularTimerListener

/**
 * The Pix countdown of the offers section (OrderPaymentFragment): the time left as minutes and
 * two-digit seconds ("1:05"); when it is up the Pix block is hidden.
 */
class CaptureTimerListener(private val fragment: OrderPaymentFragment) : CircularTimerListener {
    override fun updateDataOnTick(remainingTimeInMs: Long): String {
        val totalSeconds = remainingTimeInMs / 1000
        return "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
    }

    override fun onTimerFinished() {
        fragment.binding.pixContainer.visibility = View.GONE
    }
}
