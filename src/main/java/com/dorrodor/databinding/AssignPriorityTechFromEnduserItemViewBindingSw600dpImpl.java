/*
 * Binds an AssignAccessRightItemViewModel to the Sw600dp variant of the item layout, which maps
 * eleven views and has no assign container. The constructor collects the views with mapBindings,
 * clears the bound views' tags and calls invalidateAll to schedule the first executeBindings pass.
 * setVariable, setViewModel and onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags, reads the model once and writes tint,
 * background, badge, message and title. mDirtyFlags starts with all bits set, and every method
 * here touches it only under synchronized(this).
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AssignPriorityTechFromEnduserItemViewBindingSw600dpImpl extends AssignPriorityTechFromEnduserItemViewBinding {

    /**
     * No included layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 10 are views located by id; slots 0 to 5 hold the root and the views the
     * constructor clears tags on. This table has no entry for the assign container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linear_layout, 6);
        sViewsWithIds.put(R.ViewIds.image_view_container, 7);
        sViewsWithIds.put(R.ViewIds.container_messages, 8);
        sViewsWithIds.put(R.ViewIds.button_assign_to_installer, 9);
        sViewsWithIds.put(R.ViewIds.view_separator, 10);
    }
    /**
     * Root view from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AssignPriorityTechFromEnduserItemViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 to 10; any added slot beyond 10 must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AssignPriorityTechFromEnduserItemViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument, which AssignPriorityTechFromEnduserItemViewBindingImpl fills
        // with its assign container FrameLayout, is null here because this layout maps no such
        // view, so code using that base field must handle null. The 1 is the count of observed
        // local fields.
        super(bindingComponent, root, 1
            , null
            , (com.dorrodor.common.view.components.RaisedButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the views executeBindings writes and on the root before the binding
        // is stored on the root.
        this.imageView.setTag(null);
        this.imageViewBackground.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewSubstatus.setTag(null);
        // Attaches this binding to the root view, then invalidateAll marks everything dirty for
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 847, which setViewModel also announces; other ids return false.
        // A non-null value of the wrong type fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel ViewModel) {
        // Ties the model to local field 0 so its notifications reach onFieldChange; the field, the
        // dirty bit, the notification and the rebind request follow in that order.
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
        // Only local field 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change id; notifications for other property ids are
        // ignored and return false, so no rebind follows them.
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
        // The snapshot is taken and the shared flags are zeroed under the lock, so a change during
        // the pass schedules a new one instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are bound: null texts and background, color 0, and GONE
        // for badge and substatus.
        java.lang.String viewModelBadgeString = null;
        boolean viewModelIsTitleVisible = false;
        int viewModelIconColor = 0;
        boolean viewModelIsBadgeVisible = false;
        int viewModelIsBadgeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsTitleVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelSpannableMessage = null;
        android.graphics.drawable.Drawable viewModelIconBackgroundDrawable = null;
        java.lang.String viewModelTitle = null;

        // Runs when the model bit 0x1 or the full-refresh bit 0x2 is set; otherwise the pass ends
        // without work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBadgeString()
                    viewModelBadgeString = viewModel.getBadgeString();
                    // read viewModel.isTitleVisible()
                    viewModelIsTitleVisible = viewModel.isTitleVisible();
                    // read viewModel.getIconColor(getRoot().getContext())
                    viewModelIconColor = viewModel.getIconColor(getRoot().getContext());
                    // read viewModel.isBadgeVisible()
                    viewModelIsBadgeVisible = viewModel.isBadgeVisible();
                    // read viewModel.getSpannableMessage(getRoot().getContext())
                    viewModelSpannableMessage = viewModel.getSpannableMessage(getRoot().getContext());
                    // read viewModel.getIconBackgroundDrawable(getRoot().getContext())
                    viewModelIconBackgroundDrawable = viewModel.getIconBackgroundDrawable(getRoot().getContext());
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelTitle = viewModel.getTitle(getRoot().getContext());
                }
            // Marks the title branch in the local copy, 0x8 when visible and 0x4 when hidden; the
            // badge gets 0x20 or 0x10 next.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTitleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsBadgeVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isTitleVisible() ? View.VISIBLE : View.GONE
                viewModelIsTitleVisibleViewVISIBLEViewGONE = ((viewModelIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isBadgeVisible() ? View.VISIBLE : View.GONE
                viewModelIsBadgeVisibleViewVISIBLEViewGONE = ((viewModelIsBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is rewritten in this block whenever the 0x3 mask matches.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList needs API 21, so the tint is skipped on older builds.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewBackground, viewModelIconBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, viewModelBadgeString);
            this.textViewBadge.setVisibility(viewModelIsBadgeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelSpannableMessage);
            // The title text is set before its visibility; with isTitleVisible false, the
            // substatus receives the text but is set to View.GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubstatus, viewModelTitle);
            this.textViewSubstatus.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
