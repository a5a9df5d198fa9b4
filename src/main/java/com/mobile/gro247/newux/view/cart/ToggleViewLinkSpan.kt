package com.mobile.gro247.newux.view.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Inline link that opens the offer section, or brings it into view when it is already open.
 */
class ToggleViewLinkSpan (val fragment: BaseCartViewFragmentNEWUX): ClickableSpan() {
    override fun onClick(widget: View) {
        if (fragment.binding.offerSection.visibility == View.GONE) {
            fragment.binding.offerSection.visibility = View.VISIBLE
            fragment.expandSection(true)
        } else {
            // Tapping again never collapses the section; it only asks the parent to bring it into
            // view.
            fragment.binding.offerSection.parent.requestChildFocus(
                fragment.binding.offerSection,
                fragment.binding.offerSection
            )
        }
    }

    /**
     * Link colour stays and the default underline is removed.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
