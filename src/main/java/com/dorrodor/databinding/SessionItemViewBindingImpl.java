/*
 * Binds one session row layout to a SessionItemViewModel: the constructor maps seven views from
 * the inflated root, setViewModel registers the model for change callbacks and marks the binding
 * dirty, and executeBindings later copies four context-dependent labels into the text views.
 * Setters and change callbacks set bits in mDirtyFlags under the object lock, and executeBindings
 * reads and clears them in one locked step. Calls go in this order: construct, set the view model,
 * then let the framework run executeBindings. Until that pass runs, hasPendingBindings reports
 * true.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public class SessionItemViewBindingImpl extends SessionItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id: the labels layout lands in slot 5
        // and the separator in slot 6 of the bindings array, while slots 0 to 4 come from the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_labels, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public SessionItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index, 6, that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SessionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the view model registered in
        // setViewModel. Each cast must match the view type stored at that slot index.
        super(bindingComponent, root, 1
            , (SCTextView) bindings[3]
            , (SCTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (SCTextView) bindings[2]
            , (SCTextView) bindings[1]
            , (View) bindings[6]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.dateTextView.setTag(null);
        this.ipLocationTextView.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.osTextView.setTag(null);
        this.platformVersionTextView.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first executeBindings write the labels even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial -1 and any pending bits with the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel ViewModel) {
        // Registering at local field 0 routes the model's change callbacks into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the binding; other field ids return false and schedule no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPlatformVersionLabelGetRootGetContext = null;
        java.lang.String viewModelDateLabelGetRootGetContext = null;
        java.lang.String viewModelIpAndLocationLabelGetRootGetContext = null;
        java.lang.String viewModelOperativeSystemLabelGetRootGetContext = null;

        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the labels are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the four strings stay null, and the block below then sets
                // all four text views to null text.
                if (viewModel != null) {
                    // read viewModel.getPlatformVersionLabel(getRoot().getContext())
                    viewModelPlatformVersionLabelGetRootGetContext = viewModel.getPlatformVersionLabel(getRoot().getContext());
                    // read viewModel.getDateLabel(getRoot().getContext())
                    viewModelDateLabelGetRootGetContext = viewModel.getDateLabel(getRoot().getContext());
                    // read viewModel.getIpAndLocationLabel(getRoot().getContext())
                    viewModelIpAndLocationLabelGetRootGetContext = viewModel.getIpAndLocationLabel(getRoot().getContext());
                    // read viewModel.getOperativeSystemLabel(getRoot().getContext())
                    viewModelOperativeSystemLabelGetRootGetContext = viewModel.getOperativeSystemLabel(getRoot().getContext());
                }
        }
        // This uses the same mask as the block above, so text is written exactly when the labels
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDateLabelGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipLocationTextView, viewModelIpAndLocationLabelGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osTextView, viewModelOperativeSystemLabelGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformVersionTextView, viewModelPlatformVersionLabelGetRootGetContext);
        }
    }
}
