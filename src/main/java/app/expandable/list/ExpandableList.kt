package app.expandable.list

import app.expandable.model.ExpandableGroup

/** The groups of an expandable list flattened to rows: each group's header, then its rows while expanded. */
class ExpandableList(groups: List<ExpandableGroup<*>>?) {
    val groups = groups.orEmpty()
    val expanded = BooleanArray(this.groups.size)

    fun visibleItemCount(group: Int) = if (expanded[group]) groups[group].childCount() + 1 else 1

    fun flatIndexOf(group: Int) = (0 until group).sumOf { visibleItemCount(it) }

    /** The group, the row in it (-1 for the header) and the view type (1 a row, 2 a header) of a flat position. */
    fun getPosition(flatPos: Int): FlatPosition {
        var rest = flatPos
        for (i in groups.indices) {
            val count = visibleItemCount(i)
            if (rest < count) return FlatPosition(i, rest - 1, if (rest == 0) 2 else 1)
            rest -= count
        }
        throw IndexOutOfBoundsException("$flatPos")
    }

    class FlatPosition(val groupIndex: Int, val childIndex: Int, val type: Int)
}
