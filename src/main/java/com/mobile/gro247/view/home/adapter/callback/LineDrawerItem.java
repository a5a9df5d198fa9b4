/*
 * Drawer entry identified only by an integer id, which starts at -1. It is always selectable, and
 * equality depends on the id alone.
 */
package com.mobile.gro247.view.home.adapter.callback;

public final class LineDrawerItem implements DrawerItem {
    public int itemId;

    public LineDrawerItem() {
        this.itemId = -1;
    }

    @Override
    public String toString() {
        return "LineDrawerItem(id=" + this.itemId + ')';
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.itemId);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof LineDrawerItem) && this.itemId == ((LineDrawerItem) other).itemId);
    }
}
