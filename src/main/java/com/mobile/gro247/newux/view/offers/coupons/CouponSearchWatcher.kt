/*
 * Watches a text field and updates the activity's titleText on every change. Non-empty input
 * enables titleText, makes it clickable and colours it dark blue. Empty input disables it and
 * greys it out.
 */
package com.mobile.gro247.newux.view.offers.coupons

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

class CouponSearchWatcher(val activity: VitenamCouponActivity) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty, so the title stays disabled.
        val isEmpty = text?.isEmpty() ?: true
        activity.binding.apply {
            if (isEmpty) {
                titleText.isEnabled = false
                titleText.isClickable = false
                titleText.setTextColor(activity.getColor(R.color.clear_cart_grey))
            } else {
                titleText.isEnabled = true
                titleText.isClickable = true
                titleText.setTextColor(activity.getColor(R.color.darkest_blue))
            }
        }
    }
    /**
     * Only onTextChanged updates the title; the other two callbacks do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {   }
    override fun afterTextChanged(editable: Editable?) {   }
}
