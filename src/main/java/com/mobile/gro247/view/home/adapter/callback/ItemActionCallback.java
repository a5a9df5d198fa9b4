/*
 * Callback for an action on a list entry; it receives the position, the item, a payload and some
 * text.
 */
package com.mobile.gro247.view.home.adapter.callback;

public interface ItemActionCallback<T, P> {
    void onItemAction(int position, Object item, Object payload, String text);
}
