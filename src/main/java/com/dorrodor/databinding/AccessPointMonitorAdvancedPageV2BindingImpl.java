/*
 * Binds the advanced monitor page: a chart with a four-entry legend, a scale switch, replay, play,
 * stop, send and export buttons, and a replay label. The static table gives 27 views slots 2–28;
 * slot 0 is the root and slot 1 the label, which carries a binding expression. Two variables can
 * be set: a general view model, stored but not observed, and a graph view model registered in
 * observable slot 0. Property changes on the graph view model set the single dirty bit. On each
 * dirty pass executeBindings reads the playing state, the replay and autoscale flags and the
 * replay label from the graph view model and applies them to the views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointMonitorAdvancedPageV2BindingImpl extends AccessPointMonitorAdvancedPageV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is missing because mapBindings finds the label through its binding tag rather
        // than an id; the highest slot, 28, gives the array size of 29 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.text_view_last_activity_warning, 3);
        sViewsWithIds.put(R.id.graph_view, 4);
        sViewsWithIds.put(R.id.time_zero_view, 5);
        sViewsWithIds.put(R.id.time_zero_text_view, 6);
        sViewsWithIds.put(R.id.legend_view, 7);
        sViewsWithIds.put(R.id.legend_view_1, 8);
        sViewsWithIds.put(R.id.legend_checkbox_1, 9);
        sViewsWithIds.put(R.id.legend_text_view_1, 10);
        sViewsWithIds.put(R.id.legend_view_2, 11);
        sViewsWithIds.put(R.id.legend_checkbox_2, 12);
        sViewsWithIds.put(R.id.legend_text_view_2, 13);
        sViewsWithIds.put(R.id.legend_view_3, 14);
        sViewsWithIds.put(R.id.legend_checkbox_3, 15);
        sViewsWithIds.put(R.id.legend_text_view_3, 16);
        sViewsWithIds.put(R.id.legend_view_4, 17);
        sViewsWithIds.put(R.id.legend_checkbox_4, 18);
        sViewsWithIds.put(R.id.legend_text_view_4, 19);
        sViewsWithIds.put(R.id.switch_view, 20);
        sViewsWithIds.put(R.id.scale_text, 21);
        sViewsWithIds.put(R.id.switch_scale, 22);
        sViewsWithIds.put(R.id.button_replay_backward, 23);
        sViewsWithIds.put(R.id.button_replay_forward, 24);
        sViewsWithIds.put(R.id.button_play, 25);
        sViewsWithIds.put(R.id.button_stop, 26);
        sViewsWithIds.put(R.id.button_send, 27);
        sViewsWithIds.put(R.id.button_export, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    /**
     * Only bit 0x1 is used, for every variable and field change alike, so any change reapplies all
     * six view updates in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AccessPointMonitorAdvancedPageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AccessPointMonitorAdvancedPageV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the observable slot taken by setGraphViewModel; the casts follow
        // the base constructor's parameter order, not slot order, e.g. slot 28 (button_export)
        // comes first and slot 25 (button_play) second, so moving a view means changing both the
        // table and this list.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.RaisedButton) bindings[28]
                , (com.dorrodor.common.view.components.RaisedButton) bindings[25]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
                , (com.dorrodor.common.view.components.RaisedButton) bindings[27]
                , (com.dorrodor.common.view.components.RaisedButton) bindings[26]
                , (com.github.mikephil.charting.charts.LineChart) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (com.dorrodor.common.view.components.SCTextView) bindings[10]
                , (com.dorrodor.common.view.components.SCTextView) bindings[13]
                , (com.dorrodor.common.view.components.SCTextView) bindings[16]
                , (com.dorrodor.common.view.components.SCTextView) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (com.dorrodor.common.view.components.SCTextView) bindings[21]
                , (android.widget.ScrollView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label has no field in the base class; it is kept here because executeBindings writes
        // the replay label into it.
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id goes through its setter, so the dirty bit and the rebind request
        // happen; any other id returns false, so callers can tell the layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.installer.commands.AccessPointGraphV2Interface) variable);
            return true;
        }
        if (BR.graphViewModel == variableId) {
            setGraphViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.AccessPointGraphV2Interface viewModel) {
        // Stored without an observable registration, so only a new setViewModel call marks the
        // binding dirty; executeBindings reads nothing from it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGraphViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel graphViewModel) {
        // Moves slot 0 from the old graph model to the new one; with null the old registration is
        // dropped and executeBindings then leaves the views as they were.
        updateRegistration(0, graphViewModel);
        this.mGraphViewModel = graphViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.graphViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The graph model is the only observable, so every property change on it, whatever its
            // fieldId, marks the page dirty; returning true schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step; a change arriving during the pass sets the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // With no graph model set nothing is written, so the views keep their previous or
            // layout-defined state.
            if (mGraphViewModel != null) {
                // Read once so play and stop always show opposite states: while playing, play is
                // GONE and stop VISIBLE, otherwise the reverse; GONE also frees the layout space.
                boolean playing = mGraphViewModel.isPlaying();
                this.buttonPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
                this.buttonStop.setVisibility(playing ? View.VISIBLE : View.GONE);
                // Both replay buttons share one flag, so they are always enabled or disabled
                // together.
                this.buttonReplayBackward.setEnabled(mGraphViewModel.isReplayEnabled());
                this.buttonReplayForward.setEnabled(mGraphViewModel.isReplayEnabled());
                this.switchScale.setEnabled(mGraphViewModel.isSwitchAutoscaleEditable());
                // The adapter skips the write when the new text equals the current one, so
                // repeated passes with an unchanged label do not reset the view.
                TextViewBindingAdapter.setText(this.mboundView1, mGraphViewModel.getReplayLabel());
            }
        }
    }
}
