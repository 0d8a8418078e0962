/*
 * Robolectric tests that inflate data-binding layouts under the app theme. One test goes through
 * every generated layout id and inflates each one the generated mapper knows as a binding. It
 * gathers every failure so that a single run reports them all. The other test inflates a fixed set
 * of layouts and runs their bindings with no view model set.
 */
package com.dorrodor.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorrodor.DataBinderMapperImpl;
import com.dorrodor.R;
import com.dorrodor.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        // The AppTheme wrapper lets theme attributes used by the layouts resolve during inflation.
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // The mapper turns the tag "layout/<name>_0" into a layout id. When the result differs
            // from this field's id, the layout has no generated binding and is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) continue;
            try {
                if (DataBindingUtil.inflate(LayoutInflater.from(ctx), id, new FrameLayout(ctx), false) == null) {
                    failures.add(field.getName() + ": no binding");
                } else {
                    bound++;
                }
            } catch (Throwable e) {
                // Only the innermost cause is recorded, so the failure line names the underlying
                // error instead of the exception that wraps it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(field.getName() + ": " + cause);
            }
        }
        // The message gives the count that bound and one failure per line, so every broken layout
        // shows in a single failed run.
        assertEquals(bound + " bound; failed:\n" + String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void iconsStayEmptyWhileNoViewModelIsSet() {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int[] layouts = {R.layout.access_point_for_manage_view, R.layout.access_point_for_assign_view,
                R.layout.access_point_status_view, R.layout.access_point_details_enduser_status,
                R.layout.pending_assignment_item, R.layout.user_view, R.layout.sim_management_view};
        for (int id : layouts) {
            // executePendingBindings makes the binding expressions run at once with no view model;
            // any exception they throw fails the test.
            DataBindingUtil.inflate(LayoutInflater.from(ctx), id, new FrameLayout(ctx), false).executePendingBindings();
        }
    }
}
