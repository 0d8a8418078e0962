/*
 * Hands out reusable objects from a lock-free queue. init fills it with up to minCount objects,
 * getObj takes one or makes a new one, and returnObj puts objects back. mAtomicCount counts
 * objects made, so no more than maxCount are ever made, and returning an object does not lower it.
 */
package com.daltadex.wseclient.util;

import com.daltadex.wseclient.WseLog;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concurrent object pool. New objects are produced through a PoolableObject,
 * bounded by the counts in ObjectPoolConfigure.
 */

public class ConcurrentObjectPool<T> implements ObjectPool<T> {

    private static final String TAG = "ConcurrentObjectPool";

    private ObjectPoolConfigure mConfigure;

    private ConcurrentLinkedQueue<T> mQueue;

    private PoolableObject<T> mPoolableObject;

    AtomicInteger mAtomicCount;

    public ConcurrentObjectPool(PoolableObject<T> obj) {
        mConfigure = new ObjectPoolConfigure();
        mPoolableObject = obj;
        init();
    }

    public ConcurrentObjectPool(PoolableObject<T> s, ObjectPoolConfigure c) {
        mConfigure = c;
        mPoolableObject = s;
        init();
    }

    protected T createObj() {
        // Incrementing first reserves a slot atomically, so racing threads cannot both pass the
        // limit. With maxCount 20, the 21st call sees 21, undoes it and gets null.
        if (mAtomicCount.incrementAndGet() > mConfigure.maxCount()) {
            mAtomicCount.decrementAndGet();
            WseLog.w(TAG, "Pool size reach max: " + mAtomicCount.get());
            return null;
        } else {
            try {
                return mPoolableObject.make();
            } catch (Exception e) {
                // A failed make gives its reserved slot back, so failures do not use up the limit.
                mAtomicCount.decrementAndGet();
                WseLog.e(TAG, e.toString());
            }
        }

        return null;
    }

    public T getObj() {
        T t = mQueue.poll();

        // The result can still be null once the limit is reached or make fails, so callers must
        // check it.
        if ( t == null) {
            t = createObj();
        }

        return t;
    }

    public void init() {
        mQueue = new ConcurrentLinkedQueue<T>();
        mAtomicCount = new AtomicInteger();

        for (int count = 0; count < mConfigure.minCount(); count++) {
            T t = createObj();
            // the queue rejects null, which createObj returns at the limit or on failure
            if (t != null) {
                mQueue.add(t);
            }
        }
    }

    public void returnObj(T t) {
        if (t != null) {
            mQueue.add(t);
        }
    }
}
