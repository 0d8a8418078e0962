/*
 * Binds an AssignAccessRightItemViewModel to the item layout's views. The constructor collects
 * twelve views through mapBindings, clears the tags on the bound ones and calls invalidateAll.
 * That schedules executeBindings, which reads every value from the model and writes icon tint,
 * icon background, badge, message and title into the views. setVariable, setViewModel and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind, so several changes made before
 * the next pass are bound together. mDirtyFlags starts with every bit set and is shared by all
 * these methods; every access inside them is under synchronized(this).
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AssignPriorityTechFromEnduserItemViewBindingImpl extends AssignPriorityTechFromEnduserItemViewBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 11 of the bindings array for views found by id; slots 0 to 5
     * hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linear_layout, 6);
        sViewsWithIds.put(R.ViewIds.image_view_container, 7);
        sViewsWithIds.put(R.ViewIds.container_messages, 8);
        sViewsWithIds.put(R.ViewIds.assign_container, 9);
        sViewsWithIds.put(R.ViewIds.button_assign_to_installer, 10);
        sViewsWithIds.put(R.ViewIds.view_separator, 11);
    }
    /**
     * Layout root, taken from slot 0 and held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AssignPriorityTechFromEnduserItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one more than the highest slot 11; a new slot past
        // 11 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssignPriorityTechFromEnduserItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 used by
        // updateRegistration and onFieldChange. The casts hand slots to the base constructor in
        // its parameter order, so each slot number must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // The bound views' tags are cleared here, and the root's tag below, before setRootTag
        // stores this binding.
        this.imageView.setTag(null);
        this.imageViewBackground.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewSubstatus.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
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
    public boolean setVariable(int variableId,@Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the one variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException.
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
        // Registers the new model under local field 0, so its change notifications come back
        // through onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change id, marks the model dirty. A notification for a
        // single property id returns false and causes no rebind, so the model must report
        // whole-object changes for these views to refresh.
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
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is bound in the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null: texts and background become null, the tint
        // color is 0, and both visibility flags are false, so badge and title views are set to
        // GONE.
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

        // 0x3 covers the model bit 0x1 and the invalidateAll bit 0x2; with neither set, no value
        // is read and no view is touched.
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
            // Records in the local copy which title branch applies, 0x8 for visible and 0x4 for
            // hidden; the badge check below does the same with 0x20 and 0x10.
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
        // All seven view updates run together whenever either bit of 0x3 is set, so one changed
        // value refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                // Wraps the single color int in a ColorStateList that applies it in every view
                // state.
                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewBackground, viewModelIconBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, viewModelBadgeString);
            this.textViewBadge.setVisibility(viewModelIsBadgeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelSpannableMessage);
            // Substatus hides when isTitleVisible is false: for example false gives View.GONE
            // here, while the title text is still set on it.
            this.textViewSubstatus.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubstatus, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
