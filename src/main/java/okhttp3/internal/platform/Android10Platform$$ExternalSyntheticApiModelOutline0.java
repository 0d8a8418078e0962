/*
 * Forwards a class lookup to the given cache's get method and returns the result as a plain
 * Object.
 */
package okhttp3.internal.platform;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class /* synthetic */ Android10Platform$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Object m(ClassValueCtorCache$cache$1 classValueCtorCache, Class cls) {
        return classValueCtorCache.get(cls);
    }
}
