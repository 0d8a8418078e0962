package com.daltadex.wseclient.util;

/**
 * Makes the objects of an ObjectPool and destroys them.
 */
public interface PoolableObject<T> {
    T make() throws Exception;

    void destroy(T obj);
}
