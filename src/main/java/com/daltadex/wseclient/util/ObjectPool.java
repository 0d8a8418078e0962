package com.daltadex.wseclient.util;

/**
 * A pool that lends objects out and takes them back for reuse.
 */
public interface ObjectPool<T> {
    T getObj();

    void returnObj(T t);
}
