package app.expandable.model

/** A titled group of rows in an expandable list. */
open class ExpandableGroup<T>(val title: String, val items: List<T>) {
    fun childCount() = items.size
}
