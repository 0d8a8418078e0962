/*
 * Binds one intervention history row to an InterventionHistoryItemViewModel, filling the row's
 * views with its type label, begin and end timestamps, access point name, maintainer name, status
 * label and type colour. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and then ask for a rebind. executeBindings later takes and clears those bits in one locked
 * step, reads every value from the model and writes all the views. The model itself is never
 * observed, so a change inside it appears only after setViewModel or invalidateAll is called
 * again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.intervention.viewmodel.InterventionHistoryItemViewModel;

import org.joda.time.DateTime;

public class InterventionsHistoryItemBindingImpl extends InterventionsHistoryItemBinding  {

    /**
     * No layouts are included in this row, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the layout_content view in slot 8 of the bindings array; slots 0 to 7 are the tagged
     * views that the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.layout_content, 8);
    }
    private final RelativeLayout rootLayout;
    private final SCTextView typeLabelView;
    private final SCTextView beginTimeView;
    private final SCTextView endTimeView;
    private final SCTextView accessPointView;
    private final SCTextView maintainerView;
    private final SCTextView statusView;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The value starts as -1 (all
     * bits set), so the binding counts as pending even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public InterventionsHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InterventionsHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 8 becomes the content layout
        // and slot 1 becomes viewType in the base class.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[8]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each mapped view has its tag cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.typeLabelView = (SCTextView) bindings[2];
        this.typeLabelView.setTag(null);
        this.beginTimeView = (SCTextView) bindings[3];
        this.beginTimeView.setTag(null);
        this.endTimeView = (SCTextView) bindings[4];
        this.endTimeView.setTag(null);
        this.accessPointView = (SCTextView) bindings[5];
        this.accessPointView.setTag(null);
        this.maintainerView = (SCTextView) bindings[6];
        this.maintainerView.setTag(null);
        this.statusView = (SCTextView) bindings[7];
        this.statusView.setTag(null);
        this.viewType.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written once even if no view model is ever
        // set, using the null defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them, but 0x2 still falls
                // inside the 0x3 mask, so the next pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any set bit until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((InterventionHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(InterventionHistoryItemViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can make the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock. A setViewModel that arrives during
            // the pass sets new bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when viewModel is null: every text becomes null, the maintainer
        // view becomes GONE because the visibility flag stays false, and the type colour 0 is
        // turned into the background drawable.
        int viewModelTypeColor = 0;
        User viewModelMaintainer = null;
        String viewModelMaintainerFullName = null;
        String viewModelStatusLabel = null;
        DateTime viewModelTimestampEnd = null;
        boolean viewModelIsMaintainerColumnVisible = false;
        int viewModelIsMaintainerColumnVisibleViewVISIBLEViewGONE = 0;
        String ViewModelAccessPointName = null;
        DateTime viewModelTimestampBegin = null;
        String viewModelTypeLabel = null;
        InterventionHistoryItemViewModel viewModel = mViewModel;
        AccessPoint viewModelAccessPoint = null;

        // The 0x3 mask covers both a new model and a full invalidation. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read only when a model is present; a null maintainer or access
                // point later gives a null name instead of a dereference.
                if (viewModel != null) {
                    // read viewModel.typeColor
                    viewModelTypeColor = viewModel.getTypeColor();
                    // read viewModel.maintainer
                    viewModelMaintainer = viewModel.getMaintainer();
                    // read viewModel.timestampBegin
                    viewModelTimestampBegin = viewModel.getTimestampBegin();
                    // read viewModel.timestampEnd
                    viewModelTimestampEnd = viewModel.getTimestampEnd();
                    // read viewModel.isMaintainerColumnVisible
                    viewModelIsMaintainerColumnVisible = viewModel.isMaintainerColumnVisible();
                    // read viewModel.statusLabel
                    viewModelStatusLabel = viewModel.getStatusLabel();
                    // read viewModel.TypeLabel
                    viewModelTypeLabel = viewModel.getTypeLabel();
                    // read viewModel.accessPoint
                    viewModelAccessPoint = viewModel.getAccessPoint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaintainerColumnVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.maintainer.fullName
                viewModelMaintainerFullName = (viewModelMaintainer != null) ? viewModelMaintainer.getFullName() : null;

                // read viewModel.isMaintainerColumnVisible ? View.VISIBLE : View.GONE
                viewModelIsMaintainerColumnVisibleViewVISIBLEViewGONE = ((viewModelIsMaintainerColumnVisible) ? (View.VISIBLE) : (View.GONE));

                // read viewModel.accessPoint.name
                ViewModelAccessPointName = (viewModelAccessPoint != null) ? viewModelAccessPoint.getName() : null;
        }
        // All seven view writes happen together on any dirty pass; no single property is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.typeLabelView.setText(viewModelTypeLabel);
            // The timestamps are passed as DateTime objects to
            // SCTextViewNoLineSpacing.setDateTimeText instead of going through setText as strings.
            SCTextViewNoLineSpacing.setDateTimeText(this.beginTimeView, viewModelTimestampBegin);
            SCTextViewNoLineSpacing.setDateTimeText(this.endTimeView, viewModelTimestampEnd);
            this.accessPointView.setText(ViewModelAccessPointName);
            // The maintainer text is still set while the view is GONE, so the correct name is
            // already there when it becomes visible.
            this.maintainerView.setVisibility(viewModelIsMaintainerColumnVisibleViewVISIBLEViewGONE);
            this.maintainerView.setText(viewModelMaintainerFullName);
            this.statusView.setText(viewModelStatusLabel);
            // The integer colour is converted to a drawable because viewType shows the type colour
            // as its background.
            ViewBindingAdapter.setBackground(this.viewType, Converters.convertColorToDrawable(viewModelTypeColor));
        }
    }
}
