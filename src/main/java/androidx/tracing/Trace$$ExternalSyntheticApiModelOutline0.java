/*
 * Static helpers that each build one Android platform object with a single constructor call and
 * return it, plus one method that does nothing; no state is kept, so calls may come in any order.
 */
package androidx.tracing;

import android.content.res.loader.ResourcesLoader;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class /* synthetic */ Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ ResourcesLoader m() {
        return new ResourcesLoader();
    }

    /**
     * The builder starts from the values of the given insets, whereas m_2 starts from an empty
     * builder.
     */
    public static /* synthetic */ WindowInsets.Builder m(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static /* synthetic */ WindowInsets.Builder m_2() {
        return new WindowInsets.Builder();
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ void m_3() {}
}
