package app.outlet.adapter

import app.expandable.list.ExpandableList
import app.expandable.listener.ExpandableItemCallback

/** Expands or collapses a group of [list] and tells [callback] which rows came or went. */
class ExpandState(private val list: ExpandableList, private val callback: ExpandableItemCallback) {

    /** Toggles the group whose header is at [flatPos]; true when it is now expanded. */
    fun toggleGroup(flatPos: Int): Boolean {
        val group = list.getPosition(flatPos).groupIndex
        val start = list.flatIndexOf(group) + 1
        list.expanded[group] = !list.expanded[group]
        val count = list.groups[group].childCount()
        if (list.expanded[group]) callback.onGroupExpanded(start, count) else callback.onGroupCollapsed(start, count)
        return list.expanded[group]
    }
}
