package com.dorrodor.edititem.accesspoint

import java.util.Comparator

/**
 * Sorts the pairs by [Pair.first]: [String] lexicographically
 *
 */
internal class ReloadTypesRemovingDuplicatesComparator<T> : Comparator<Pair<String, T>> {
    /**
     * Pairs with the same first value compare as 0, so a sorted set using this comparator keeps
     * one pair per key.
     */
    override fun compare(a: Pair<String, T>, b: Pair<String, T>) = compareValues(a.first, b.first)
}
