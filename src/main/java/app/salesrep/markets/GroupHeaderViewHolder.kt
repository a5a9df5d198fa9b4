/*
 * Header row for an expandable group that swaps an arrow icon and the accessibility description on
 * collapse and expand. Only headers titled with the visited or called strings show the dotted
 * line, become clickable and get the arrow. Any other title hides the line and disables clicks.
 * Both collapse and expand read the current title text before they call updateHeader, so the title
 * must be set first.
 */
package app.salesrep.markets

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.ActivityHelper
import app.expandable.viewholder.ExpandableHeaderViewHolder

class GroupHeaderViewHolder(itemView: View) : ExpandableHeaderViewHolder(itemView) {

    val countText: TextView = itemView.findViewById(R.id.countText)
    val titleText: TextView = itemView.findViewById(R.id.titleText)
    val titleLayout: ConstraintLayout = itemView.findViewById(R.id.titleLayout)
    val dottedLine: View = itemView.findViewById(R.id.dottedLine)


    override fun collapse() {
        updateHeader(titleText.text.toString(), R.drawable.ic_arrow_black_down)
        titleText.contentDescription = UniLeverApp.contextHolder.getContext().getString(R.string.visited_collapsed_text)
    }

    override fun expand() {
        updateHeader(titleText.text.toString(), R.drawable.ic_arrow_up_black)
        titleText.contentDescription = UniLeverApp.contextHolder.getContext().getString(R.string.visited_expanded)
    }

    /**
     * arrowIcon is a drawable resource id drawn to the right of the title. For non-matching titles
     * it is not applied, and any earlier drawable stays in place.
     */
    fun updateHeader(title: String?, arrowIcon: Int) {
        if (title != UniLeverApp.contextHolder.getContext().resources.getString(R.string.visitedTitle)
            && title != UniLeverApp.contextHolder.getContext().resources.getString(R.string.calledTitle)
        ) {
            ActivityHelper.setGone(dottedLine)
            titleLayout.isClickable = false
        } else {
            ActivityHelper.setVisible(dottedLine)
            titleLayout.isClickable = true
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0)
        }
    }

}
