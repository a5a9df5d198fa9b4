package app.expandable.listener

import app.outlet.adapter.ExpandableOutletAdapter

/** Told of a tap on a group's header; true when the group is now expanded. */
interface ExpandableGroupCallback {
    fun onGroupClick(flatPos: Int): Boolean = (this as ExpandableOutletAdapter<*, *>).expandState.toggleGroup(flatPos)
}
