/*
 * Holds one drawer entry, made of its label, its event and a mutable id, with equality and hashing
 * over all three fields, and it always reports itself as not selectable.
 */
package com.mobile.gro247.view.home.adapter.callback

class DrawerMenuItem(
    val menuName: String,
    val drawerEvent: DrawerMenuEvent
) : DrawerItem {

    /**
     * Starts at 0 and is part of equals and hashCode, so set it before the item goes into a
     * hash-based set or map.
     */
    var id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawerMenuItem) return false
        if (id != other.id) return false
        if (menuName != other.menuName) return false
        if (drawerEvent != other.drawerEvent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + menuName.hashCode()
        result = 31 * result + drawerEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawerMenuItem(id=$id, menuName=$menuName, drawerEvent=$drawerEvent)"
    }

    override fun isSelectable(): Boolean = false
}
