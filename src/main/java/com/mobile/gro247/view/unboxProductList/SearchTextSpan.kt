/*
 * A clickable text span that, when tapped, runs a product search for its own text. The search uses
 * the activity's current limit and page, and the span is drawn underlined in a fixed colour.
 */
package com.mobile.gro247.view.unboxProductList

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class SearchTextSpan constructor(
    private val activity: UnboxProductListPageActivity,
    private val searchText: String
) : ClickableSpan() {

    override fun onClick(textView: View) {
        // The search string must be stored on the shared query object before searchProducts
        // receives that object.
        activity.getProductQueryType().searchString = searchText
        activity.getViewModel().searchProducts(activity.getProductQueryType(), activity.limit, activity.currentPage)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The parent's styling is applied first, so the underline and colour set next override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(activity, R.color.darkest_black)
    }
}
