/*
 * Single-method callback that receives one result of type T.
 */
package com.mobile.gro247.coordinators;

public interface DestinationCallback<T> {
    void accept(T result);
}
