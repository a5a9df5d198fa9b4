/*
 * Clickable text that opens the fragment's hidden expandable section and runs expandSection with
 * toggleStart and toggleEnd. If the section is already showing, it asks the parent to bring the
 * section into focus. The link is drawn in link colour with no underline.
 */
package com.mobile.gro247.newux.view.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ExpandableLinkSpan(val fragment: BaseCartViewFragmentNEWUXVI): ClickableSpan() {
    override fun onClick(widget: View) {
        if (fragment.binding.expandableSection.visibility == View.GONE) {
            fragment.binding.expandableSection.visibility = View.VISIBLE
            fragment.expandSection(
                true, fragment.toggleStart, fragment.toggleEnd)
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
