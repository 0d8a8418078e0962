/*
 * Holds the counts ConcurrentObjectPool reads: init makes minCount objects up front, and createObj
 * refuses past maxCount. The defaults are 20 and 2.
 */
package com.daltadex.wseclient.util;

public class ObjectPoolConfigure {

    public static final int MAX_COUNT_DEFAULT = 20;

    public static final int MIN_COUNT_DEFAULT = 2;

    private int mMaxCount;
    private int mMinCount;

    public ObjectPoolConfigure() {
        mMaxCount = MAX_COUNT_DEFAULT;
        mMinCount = MIN_COUNT_DEFAULT;
    }

    /**
     * The order is max first, then min; neither value is checked.
     */
    public ObjectPoolConfigure(int maxCount, int minCount) {
        setMaxCount(maxCount);
        setMinCount(minCount);
    }

    public int maxCount() {
        return mMaxCount;
    }

    public int minCount() {
        return mMinCount;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }
}
