/*
 * Implements the generic notification card binding. The constructor locates eight views, clears
 * their binding tags and requests a first full bind; executeBindings later copies the card view
 * model's values into those views. Changes travel through a dirty-flag word guarded by
 * synchronized(this): setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them before writing. The view model itself is not observed,
 * since the constructor declares zero local fields and setViewModel registers nothing. A property
 * that changes inside the same model therefore shows only after setViewModel or invalidateAll is
 * called again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrodor.R;

public class NotificationAccessPointGenericBindingImpl extends NotificationAccessPointGenericBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only help_clickable is found by its resource id (slot 7); the other views are located
        // through binding tags, so its tag is not among those cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_clickable, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationAccessPointGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root (0) and the seven views, and the slot numbers must match the
        // casts in the private constructor: bindings[1] is textViewIdx and bindings[7] is
        // helpClickable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            );
        // Clearing the tags that were used to locate these views frees each view's tag for other
        // code.
        this.bgFirstBadge.setTag(null);
        this.firstBadge.setTag(null);
        this.imageViewActive.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textButton.setTag(null);
        this.textViewIdx.setTag(null);
        this.textViewMessage.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns this instance.
        // invalidateAll then replaces the all-ones starting flag value with the single
        // initial-bind bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is flag 1 in the mapping below. executeBindings tests mask 0x3, so this
                // bit alone forces every view to be rewritten even when the view model is
                // unchanged.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, from setViewModel (1) or invalidateAll (2), means executeBindings has not
            // yet consumed that request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: variable id of viewModel
        if (847 == variableId) {
            // The cast throws ClassCastException for an object of another type; any other id
            // leaves the binding unchanged and returns false.
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, separately from the rebind
        // request.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means that a setViewModel call during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsTextButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelHelpVisibilityInt = 0;
        int viewModelIsTextButtonVisibleViewGONEViewVISIBLE = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelFullDescriptionLabel = null;
        int viewModelColorInt = 0;
        boolean viewModelIsTextButtonVisible = false;
        android.graphics.drawable.Drawable viewModelIdxHelpBackgroundDrawable = null;
        int viewModelLayoutVisibility = 0;
        java.lang.String viewModelButtonText = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelIdx = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every getter is skipped and the defaults stay:
                // visibilities 0 (View.VISIBLE), color 0, and null text and drawables.
                if (viewModel != null) {
                    // read viewModel.isTextButtonVisible
                    viewModelIsTextButtonVisible = viewModel.isTextButtonVisible();
                    // read viewModel.getHelpVisibility()
                    viewModelHelpVisibilityInt = viewModel.getHelpVisibility();
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.getColor()
                    viewModelColorInt = viewModel.getColor();
                    // read viewModel.getFullDescriptionLabel()
                    viewModelFullDescriptionLabel = viewModel.getFullDescriptionLabel();
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.getIdx()
                    viewModelIdx = viewModel.getIdx();
                    // read viewModel.getIdxHelpBackgroundDrawable()
                    viewModelIdxHelpBackgroundDrawable = viewModel.getIdxHelpBackgroundDrawable();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // These bits go only into the local copy and record which branch of the two
                    // button visibility expressions was taken.
                    if(viewModelIsTextButtonVisible) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isTextButtonVisible ? View.VISIBLE : View.GONE
                    viewModelIsTextButtonVisibleViewVISIBLEViewGONE = ((viewModelIsTextButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTextButtonVisible ? View.GONE : View.VISIBLE
                    viewModelIsTextButtonVisibleViewGONEViewVISIBLE = ((viewModelIsTextButtonVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModel == null) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel == null ? View.GONE : View.VISIBLE
                    viewModelLayoutVisibility = ((viewModel == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both badges share the single visibility value from getHelpVisibility.
            this.bgFirstBadge.setVisibility(viewModelHelpVisibilityInt);
            this.firstBadge.setVisibility(viewModelHelpVisibilityInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewActive, viewModelIcon);
            this.imageViewActive.setVisibility(viewModelIsTextButtonVisibleViewGONEViewVISIBLE);
            // The color int is wrapped in a drawable. With no view model, color 0 gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorInt));
            this.mboundView0.setVisibility(viewModelLayoutVisibility);
            this.textButton.setText(viewModelButtonText);
            this.textButton.setVisibility(viewModelIsTextButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, viewModelIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelFullDescriptionLabel);
                // View.setBackground exists only from API 16, so on older builds bgFirstBadge
                // keeps its previous background.
                if (getBuildSdkInt() >= 16) {
            this.bgFirstBadge.setBackground(viewModelIdxHelpBackgroundDrawable);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isTextButtonVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isTextButtonVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isTextButtonVisible ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isTextButtonVisible ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
