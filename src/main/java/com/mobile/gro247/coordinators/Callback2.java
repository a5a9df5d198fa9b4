package com.mobile.gro247.coordinators;

/**
 * Single-method callback that receives one result of type T.
 */
public interface Callback2<T> {
    void accept(T result);
}
