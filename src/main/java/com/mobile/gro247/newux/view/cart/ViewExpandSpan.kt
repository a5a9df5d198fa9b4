/*
 * Clickable text span that, on its first tap, shows the cart's hidden expandable section and calls
 * refreshCartLists(true) to fill it. Once the section is visible, later taps only ask its parent
 * to bring it into view.
 */
package com.mobile.gro247.newux.view.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ViewExpandSpan(private var fragment: BaseCartViewFragmentNEWUXTR): ClickableSpan() {

    override fun onClick(widget: View) {
        if(fragment.binding.expandableSection.visibility == View.GONE) {
            fragment.binding.expandableSection.visibility = View.VISIBLE
            fragment.refreshCartLists(true)
        }else{
            // already expanded: scroll the section into view
            fragment.binding.expandableSection.parent.requestChildFocus(
                fragment.binding.expandableSection,
                fragment.binding.expandableSection
            )
        }
    }

    /**
     * Uses the paint's link colour but drops ClickableSpan's default underline.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = false
    }
}
