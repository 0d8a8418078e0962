/*
 * Fills the name, author and last update texts of an archive row from a
 * TimerProfilesArchiveItemViewModel. setViewModel, called directly or through setVariable with
 * BR.viewModel, stores the model, sets the single dirty bit and requests a rebind. executeBindings
 * then reads and clears that bit under the instance lock and rewrites the views. mapBindings finds
 * the views once, using the static id table.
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

public class TimerArchiveItemBindingImpl extends TimerArchiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tvCreatedBy, 2);
        // Slots 1 to 3 hold name, author and last update; for example, tvCreatedBy comes from
        // bindings[2].
        sViewsWithIds.put(R.id.tv_last_update, 3);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public TimerArchiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimerArchiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.SCTextView) bindings[2]
                , (com.dorrodor.common.view.components.SCTextView) bindings[3]
                , (com.dorrodor.common.view.components.SCTextView) bindings[1]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.timeband.listmodel.TimerProfilesArchiveItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.timeband.listmodel.TimerProfilesArchiveItemViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One bit covers everything, so any change rewrites all three texts; with a null model
        // each text is set to null and the views show no text.
        if (dirtyFlags != 0) {
            // The root's context is what getLastUpdate and getCreatedByColumnVisibility receive.
            android.content.Context context = getRoot().getContext();
            TextViewBindingAdapter.setText(this.tvName, mViewModel != null ? mViewModel.getName() : null);
            TextViewBindingAdapter.setText(this.tvCreatedBy, mViewModel != null ? mViewModel.getCreatedBy() : null);
            TextViewBindingAdapter.setText(this.tvLastUpdate, mViewModel != null ? mViewModel.getLastUpdate(context) : null);
            // With a null model the author column keeps whatever visibility the last non-null
            // model gave it.
            if (mViewModel != null) {
                this.tvCreatedBy.setVisibility(mViewModel.getCreatedByColumnVisibility(context));
            }
        }
    }
}
