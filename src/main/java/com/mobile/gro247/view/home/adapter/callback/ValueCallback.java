/*
 * Single-method callback that receives the new value, of type T, whenever it changes.
 */
package com.mobile.gro247.view.home.adapter.callback;

public interface ValueCallback<T> {
    void onValueChanged(T value);
}
