/*
 * Binds the values of an AccessPointNotificationCardViewModel onto the views of a notification
 * card layout. The constructor receives the inflated views from mapBindings, passes six of them to
 * the superclass, keeps three more itself and calls invalidateAll to schedule a first pass.
 * setViewModel stores the model, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if either bit in 0x3 is set,
 * copies all six model values into the views. The model is never registered for change
 * notifications, so later changes to its properties appear only after setViewModel or
 * invalidateAll runs again.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel;

public class AccessPointNotificationCardViewBindingImpl extends AccessPointNotificationCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 7 and 8 are found by id and get no bound values in executeBindings; they are only
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_access_point, 7);
        sViewsWithIds.put(R.id.help_clickable, 8);
    }
    /**
     * Slots 0, 4 and 5 of the bindings array are bound but are not exposed by the superclass, so
     * this class keeps its own references.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;

    public AccessPointNotificationCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 6 hold the bound views and slots 7 and 8
        // hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessPointNotificationCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        // Once mapBindings has placed each bound view in the array, that view's tag is reset to
        // null.
        this.bgFirstBadge.setTag(null);
        this.firstBadge.setTag(null);
        this.imageViewActive.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewIdx.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x2, the first pass pushes values even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2.
                // executeBindings tests 0x3, so that single bit still triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings to ask, so any non-zero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false, telling the caller
        // that the variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((AccessPointNotificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointNotificationCardViewModel ViewModel) {
        // The model is not passed to updateRegistration, so its own property changes are not
        // observed. Only this setter marks the binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told about the change through the same id that setVariable
        // dispatches on.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setViewModel call that arrives
            // during the pass raises fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimestampLabel = null;
        // These defaults apply when the model is null. A visibility of 0 is View.VISIBLE and a
        // color of 0 is fully transparent in ARGB, so a null model shows both badges and empties
        // the texts and the icon.
        int viewModelHelpVisibility = 0;
        int viewModelColor = 0;
        java.lang.String viewModelMessageLabel = null;
        java.lang.String viewModelIdx = null;
        android.graphics.drawable.Drawable viewModelIcon = null;

        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timestampLabel
                    viewModelTimestampLabel = viewModel.getTimestampLabel();
                    // read viewModel.helpVisibility
                    viewModelHelpVisibility = viewModel.getHelpVisibility();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.messageLabel
                    viewModelMessageLabel = viewModel.getMessageLabel();
                    // read viewModel.idx
                    viewModelIdx = viewModel.getIdx();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both badge views follow the single helpVisibility value.
            this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
            this.firstBadge.setVisibility(viewModelHelpVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewActive, viewModelIcon);
            // This view is set directly, while the next two go through
            // TextViewBindingAdapter.setText, which skips the update when the new text equals the
            // current one.
            this.mboundView4.setText(viewModelMessageLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimestampLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, viewModelIdx);
        // setImageTintList exists only from API 21, so on older builds the icon keeps its original
        // colors.
        if (getBuildSdkInt() >= 21) {

            // The single color int becomes a ColorStateList that is used in every state.
            this.imageViewActive.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColor));
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
