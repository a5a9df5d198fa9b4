/*
 * Counts down to an offer's end once per second, swapping the ending icon for an hours-and-minutes
 * label on each tick, then calls UnboxProductAdapter.showOfferEnded. The LongRef is read once, at
 * construction.
 */
package app.cart.ui

import android.os.CountDownTimer
import com.mobile.gro247.utility.AppUtils2
import kotlin.jvm.internal.Ref

class OfferEndTimer(
    private val adapter: UnboxProductAdapter,
    private val holder: UnboxProductAdapter.ProductViewHolder,
    offerEndMills: Ref.LongRef
) : CountDownTimer(offerEndMills.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60

        // Seconds are dropped and hours wrap at 24, so 90,000,000 ms shows as 1h 0m.
        val minutesLeft = millisUntilFinished / minutesInMilli % 60
        val hoursLeft = millisUntilFinished / hoursInMilli % 24

        AppUtils2.hide(holder.binding.ivOfferEnding)
        AppUtils2.visible(holder.binding.tvOfferTimer)
        holder.binding.tvOfferTimer.text = "${hoursLeft}h ${minutesLeft}m"
    }

    override fun onFinish() {
        adapter.showOfferEnded(holder)
    }
}
