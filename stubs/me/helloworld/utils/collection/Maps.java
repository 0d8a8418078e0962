// Stand-in for me.helloworld.utils.collection.Maps: builds a map from alternating keys and values, in order.
package me.helloworld.utils.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() { }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> makeMap(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) throw new IllegalArgumentException("makeMap needs key/value pairs");
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        return map;
    }
}
