/*
 * Defines a String-to-String HashMap whose overridden members each forward straight to HashMap, so
 * it behaves like its parent.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

class MapItem : HashMap<String, String>() {
    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<String>
        get() = super.values

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return super.containsValue(value)
    }

    /**
     * As in HashMap, get and remove return null for a missing key, while getOrDefault returns
     * defaultValue. Keys here are non-null String.
     */
    override fun get(key: String): String? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: String): String {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): String? {
        return super.remove(key)
    }

    override fun remove(key: String, value: String): Boolean {
        return super.remove(key, value)
    }

}
