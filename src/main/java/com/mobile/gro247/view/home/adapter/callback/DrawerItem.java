/*
 * Contract for entries in a drawer list; it reports only whether an entry can be selected.
 */
package com.mobile.gro247.view.home.adapter.callback;

public interface DrawerItem {
    boolean isSelectable();
}
