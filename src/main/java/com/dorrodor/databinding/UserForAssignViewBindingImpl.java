/*
 * Binds a UserAssignItemViewModel to one inflated layout, writing its user name into one text view
 * and its role label into the tag view. setViewModel and the view model's own change events set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes those bits
 * and refreshes only the views whose mask they hit. The tag view's stroke and text colors never
 * depend on the view model and are applied only on a full invalidation.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserForAssignViewBindingImpl extends UserForAssignViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by resource id rather than by binding tag go into slots 3 and 4 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.image_view_user, 3);
        sViewsWithIds.put(com.dorrodor.R.id.container_labels, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public UserForAssignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 2 hold tagged views, and slots 3 and 4
        // hold the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserForAssignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the view model that
        // setViewModel registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned rather than ORed because it alone lies in both masks used by
                // executeBindings (0x3 and 0x2), so it already selects every binding.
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
        // 847 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set,
        // and a wrong type fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel ViewModel) {
        // Observes the new view model as local field 0, so its change events come back through
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, dirties the bindings and returns true; any
        // other property change returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserAssignItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelRoleLabelContext = null;

        // Example: after setViewModel the bits are 0x1, so 0x1 & 0x3 is nonzero and both strings
        // are read and set, while 0x1 & 0x2 is zero and the colors below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so the two text views are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getUserName(getRoot().getContext())
                    viewModelUserName = viewModel.getUserName(getRoot().getContext());
                    // read viewModel.getRoleLabel(getRoot().getContext())
                    viewModelRoleLabelContext = viewModel.getRoleLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
            this.tagView.setText(viewModelRoleLabelContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.RoundedTextView.setStrokeColor(this.tagView, com.dorrodor.utils.SCColor.scGreyDarker);
            com.dorrodor.common.view.components.RoundedTextView.setTextColor(this.tagView, com.dorrodor.utils.SCColor.scDark);
        }
    }
}
