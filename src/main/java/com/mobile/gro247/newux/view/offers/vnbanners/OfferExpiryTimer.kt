/*
 * Counts down from the LongRef's value as it stands at construction, writing hours : minutes :
 * seconds into the label and leaving it blank when time runs out.
 */
package com.mobile.gro247.newux.view.offers.vnbanners

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import kotlin.jvm.internal.Ref

internal class OfferExpiryTimer(
    private val label: TextView,
    expiryRemaining: Ref.LongRef,
    interval: Long
) :
    CountDownTimer(expiryRemaining.element, interval) {
    override fun onTick(millisUntilFinished: Long) {
        // Each field keeps only its remainder: 3725000 ms is 3725 s, giving 1 hour (1 - 0), 2
        // minutes (62 - 60) and 5 seconds (3725 - 3720), so "1 : 2 : 5".
        val showString = "${(millisUntilFinished / 1000) / 60 / 60 - (24 * ((millisUntilFinished / 1000) / 60 / 60/24)) }" +
                " : " + "${(millisUntilFinished / 1000) / 60 - (60 * ((millisUntilFinished / 1000) / 60/60))}" +
                " : " + "${(millisUntilFinished / 1000) - (60 * ((millisUntilFinished / 1000) / 60))}"
        label.text = java.lang.String.format(UniLeverApp.context.getString(R.string.offer_expiry_string_hourse), showString)
    }
    override fun onFinish() {
        label.text = " "
    }
}
