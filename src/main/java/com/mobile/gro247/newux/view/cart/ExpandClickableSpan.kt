package com.mobile.gro247.newux.view.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that shows the expandable section in the cart screen when it
 * is currently hidden, or requests focus on it when it is already visible.
 */
class ExpandClickableSpan(
    val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The first click reveals the section and refreshes its lists; later clicks only scroll it
        // into view by requesting focus.
        if (fragment.binding.expandableSection.visibility == View.GONE) {
            fragment.binding.expandableSection.visibility = View.VISIBLE
            fragment.refreshCartLists(true)
        } else {
            fragment.binding.expandableSection.parent.requestChildFocus(
                fragment.binding.expandableSection,
                fragment.binding.expandableSection
            )
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Link colour is kept while the underline is removed, so the text still reads as a link.
        textPaint.color = textPaint.linkColor
        // Remove underline
        textPaint.isUnderlineText = false
    }
}
