package app.expandable.listener

import androidx.recyclerview.widget.RecyclerView

/** The adapter of an expandable list: shows the rows of a group that opens or closes. */
interface ExpandableItemCallback {
    fun onGroupExpanded(positionStart: Int, itemCount: Int) =
        (this as RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)

    fun onGroupCollapsed(positionStart: Int, itemCount: Int) =
        (this as RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
}
