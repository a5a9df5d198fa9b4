/*
 * Counts down an offer's remaining time for one product row, updating its timer text every second
 * and handing the row to the adapter's ended-offer display at zero.
 */
package listeners

import android.os.CountDownTimer
import com.mobile.gro247.utility.AppUtils2
import kotlin.jvm.internal.Ref

class OfferCountdownTimer(
    private val adapter: ProductAdapter,
    private val holder: ProductAdapter.ProductViewHolder,
    timeRemaining: Ref.LongRef
) : CountDownTimer(timeRemaining.element, 1000) {

    override fun onFinish() {
        adapter.showOfferEnded(holder)
    }

    override fun onTick(millisUntilFinished: Long) {
        AppUtils2.setGone(holder.binding.ivOfferEnding)
        AppUtils2.setVisible(holder.binding.tvOfferTimer)
        // Example: 93,780,000 ms is 26 h 3 min and shows "2h 3m", so whole days and seconds are
        // dropped.
        val minutes = (millisUntilFinished / 60000 % 60).toInt()
        val hours = (millisUntilFinished / 3600000 % 24).toInt()
        holder.binding.tvOfferTimer.text = "${hours}h $minutes" + "m"
    }
}
