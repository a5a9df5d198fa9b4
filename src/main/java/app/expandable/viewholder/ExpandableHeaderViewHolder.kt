/*
 * Each tap on a header row toggles its group through the listener, then runs the expand or
 * collapse hook that subclasses override.
 */
package app.expandable.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.expandable.listener.ExpandableGroupCallback

/** A group's header: a tap opens or closes the group. */
open class ExpandableHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var expandListener: ExpandableGroupCallback? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // With no listener set, the check is false, so collapse runs.
        if (expandListener?.onGroupClick(adapterPosition) == true) expand() else collapse()
    }

    open fun expand() {}

    open fun collapse() {}
}
