/*
 * Immutable holder of two values of independent types, read as t and u.
 */
package com.brivemex.sdk.ble.utils;

public class Pair<T, U> {
    public final T t;
    public final U u;

    public Pair(T t, U u) {
        this.t = t;
        this.u = u;
    }
}
