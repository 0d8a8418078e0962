/*
 * Binds an AssignPriorityTechItemViewModel to the installer item layout, whose root is a
 * FrameLayout. The constructor gathers twelve views through mapBindings, clears tags on the eight
 * views at slots 0 to 7 and calls invalidateAll. setVariable, setViewModel and onFieldChange only
 * set dirty bits and request a rebind. executeBindings reads the model once per pass and writes
 * the button label, switch row visibility, icon background, badge, message, title and icon tint.
 * mDirtyFlags starts with every bit set, and all access to it in these methods is under
 * synchronized(this).
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AssignPriorityTechFromInstallerItemViewBindingImpl extends AssignPriorityTechFromInstallerItemViewBinding {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 8 to 11 come from view ids; slots 0 to 7 hold the root and the seven views
     * written by executeBindings, including the button and the switch row.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linear_layout, 8);
        sViewsWithIds.put(R.ViewIds.image_view_container, 9);
        sViewsWithIds.put(R.ViewIds.container_messages, 10);
        sViewsWithIds.put(R.ViewIds.view_separator, 11);
    }
    /**
     * FrameLayout root from slot 0, held only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AssignPriorityTechFromInstallerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array for slots 0 to 11; a new slot past 11 needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssignPriorityTechFromInstallerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the view model at id 0. Slot order here
        // follows the base constructor's parameters, not slot numbers, for example the button from
        // slot 7 comes first.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Unlike the end-user bindings, the button and switch row are also bound here, so their
        // tags are cleared too.
        this.buttonAssignToInstaller.setTag(null);
        this.containerSwitch.setTag(null);
        this.imageView.setTag(null);
        this.imageViewBackground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewSubstatus.setTag(null);
        // Stores this binding on the root, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2, which executeBindings
                // accepts through its 0x3 mask like the model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while bits remain for executeBindings to consume.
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
        // 847 is the only variable id accepted and the id setViewModel announces; other ids return
        // false. A non-null object that is not an AssignPriorityTechItemViewModel fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel ViewModel) {
        // Registers the model as local field 0, so its notifications come back through
        // onFieldChange.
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
        // Local field 0 is the only registered field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel ViewModel, int fieldId) {
        // Only the whole-object change id 0 sets the model bit; single-property notifications
        // return false and bind nothing.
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
        // Taking a snapshot and zeroing the shared flags under the lock keeps changes made during
        // the pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: null label, texts and background, color 0, and
        // GONE for the badge and switch row.
        java.lang.String viewModelBadgeString = null;
        int viewModelIsTitleVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsBadgeVisible = false;
        int viewModelIsBadgeVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIconBackgroundDrawable = null;
        boolean viewModelIsTitleVisible = false;
        java.lang.String viewModelTitle = null;
        android.text.SpannableString viewModelSpannableMessage = null;
        android.text.SpannableString viewModelLabelAssignToInstaller = null;
        int viewModelIconColor = 0;

        // Runs only when bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBadgeString()
                    viewModelBadgeString = viewModel.getBadgeString();
                    // read viewModel.isBadgeVisible()
                    viewModelIsBadgeVisible = viewModel.isBadgeVisible();
                    // read viewModel.getIconBackgroundDrawable(getRoot().getContext())
                    viewModelIconBackgroundDrawable = viewModel.getIconBackgroundDrawable(getRoot().getContext());
                    // read viewModel.isTitleVisible()
                    viewModelIsTitleVisible = viewModel.isTitleVisible();
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelTitle = viewModel.getTitle(getRoot().getContext());
                    // read viewModel.getSpannableMessage(getRoot().getContext())
                    viewModelSpannableMessage = viewModel.getSpannableMessage(getRoot().getContext());
                    // read viewModel.getLabelAssignToInstaller(getRoot().getContext())
                    viewModelLabelAssignToInstaller = viewModel.getLabelAssignToInstaller(getRoot().getContext());
                    // read viewModel.getIconColor(getRoot().getContext())
                    viewModelIconColor = viewModel.getIconColor(getRoot().getContext());
                }
            // Notes the badge branch in the local copy, 0x20 for visible and 0x10 for hidden; the
            // title gets 0x8 or 0x4 next.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsBadgeVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTitleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isBadgeVisible() ? View.VISIBLE : View.GONE
                viewModelIsBadgeVisibleViewVISIBLEViewGONE = ((viewModelIsBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTitleVisible() ? View.VISIBLE : View.GONE
                viewModelIsTitleVisibleViewVISIBLEViewGONE = ((viewModelIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all values whenever the 0x3 mask matches, one full refresh per pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is a SpannableString, so any spans the model builds reach the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAssignToInstaller, viewModelLabelAssignToInstaller);
            // The title flag drives the switch row here; textViewSubstatus gets the title text but
            // its visibility is not set. For example, isTitleVisible false gives View.GONE for the
            // row only.
            this.containerSwitch.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewBackground, viewModelIconBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, viewModelBadgeString);
            this.textViewBadge.setVisibility(viewModelIsBadgeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelSpannableMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubstatus, viewModelTitle);
            // Icon tint runs last and only on API 21 or later, where setImageTintList exists;
            // older builds keep the untinted icon.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
