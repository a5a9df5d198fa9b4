/*
 * Shows the time left in the label as hours : minutes : seconds on each tick, starting from the
 * LongRef's value, which is read once at construction.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import kotlin.jvm.internal.Ref

internal class OfferExpiryTicker(
    private val label: TextView,
    expiryRemaining: Ref.LongRef,
    interval: Long
) :
    CountDownTimer(expiryRemaining.element, interval) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole days are dropped and fields are not zero-padded: 90061000 ms gives 1 hour (25 -
        // 24), 1 minute (1501 - 1500) and 1 second, so "1 : 1 : 1".
        val showString = "${(millisUntilFinished / 1000) / 60 / 60 - (24 * ((millisUntilFinished / 1000) / 60 / 60/24)) }" +
                " : " + "${(millisUntilFinished / 1000) / 60 - (60 * ((millisUntilFinished / 1000) / 60/60))}" +
                " : " + "${(millisUntilFinished / 1000) - (60 * ((millisUntilFinished / 1000) / 60))}"
        label.text = java.lang.String.format(UniLeverApp.context.getString(R.string.offer_expiry_string_hourse), showString)
    }
    override fun onFinish() {
        label.text = " "
    }
}
