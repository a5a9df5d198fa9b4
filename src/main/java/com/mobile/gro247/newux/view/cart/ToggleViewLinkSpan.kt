/*
 * Clickable text that reveals the fragment's hidden expandable section and calls
 * updateCartLists(true). If the section is already visible, it only asks the parent to bring the
 * section into focus. The link is drawn in link colour with no underline.
 */
package com.mobile.gro247.newux.view.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ToggleViewLinkSpan (val fragment: BaseCartViewFragmentNEWUX): ClickableSpan() {
    override fun onClick(widget: View) {
        if (fragment.binding.expandableSection.visibility == View.GONE) {
            fragment.binding.expandableSection.visibility = View.VISIBLE
            fragment.updateCartLists(true)
        } else {
            fragment.binding.expandableSection.parent.requestChildFocus(
                fragment.binding.expandableSection,
                fragment.binding.expandableSection
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
