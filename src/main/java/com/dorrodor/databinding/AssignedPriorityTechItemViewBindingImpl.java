/*
 * Drives one item row from a single AssignedPriorityTechItemViewModel. Text, drawables, icon tint
 * and the visibility of the switch, delete, renew and email views all come from the model.
 * setViewModel, or a change notification from the observed model, sets bit 0x1 in mDirtyFlags and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags. If either
 * bit is set, it reads every model value once into locals, turns booleans into VISIBLE or GONE,
 * and writes all bound views in one block. There is no partial update: any flagged change rewrites
 * the whole row.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechItemViewModel;

public class AssignedPriorityTechItemViewBindingImpl extends AssignedPriorityTechItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are located only by id, in slots 12 to 16. They get no bound values, so
        // their tags are not cleared below. Slots 1 to 11 hold the bound views found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.ViewIds.linear_layout, 12);
        sViewsWithIds.put(R.ViewIds.image_view_container, 13);
        sViewsWithIds.put(R.ViewIds.container_messages, 14);
        sViewsWithIds.put(R.ViewIds.button_renew, 15);
        sViewsWithIds.put(R.ViewIds.view_separator, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AssignedPriorityTechItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root, the eleven bound views and the five id-only views.
        // sIncludes is null because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AssignedPriorityTechItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed. Each bindings slot is
        // cast to the superclass parameter in that position; for example, slot 15 becomes
        // buttonRenew and slot 16 becomes viewSeparator.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Clears the mapping tags on the root and on each of the eleven bound views; the id-only
        // views keep theirs.
        this.containerSwitch.setTag(null);
        this.imageView.setTag(null);
        this.imageViewBackground.setTag(null);
        this.imageViewInstaller.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.removeButton.setTag(null);
        this.renewContainer.setTag(null);
        this.switchRecurring.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewInstaller.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewRecurring.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all bound views. With no model yet,
        // every toggled visibility resolves to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: executeBindings tests 0x3, which includes this
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only its own flags, since this layout has no nested bindings to ask.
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
        // 847 is the only id accepted, the same id setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (847 == variableId) {
            setViewModel((AssignedPriorityTechItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AssignedPriorityTechItemViewModel ViewModel) {
        // Observes the new model in slot 0, which onFieldChange maps back to onChangeViewModel,
        // and drops observation of the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model reference changed. This is separate from
        // the rebind request that follows.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AssignedPriorityTechItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AssignedPriorityTechItemViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 sets the model bit. Any other id returns false
        // and leaves the flags unchanged.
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
            // Swapping the flags under the lock means a model change during binding sets new bits
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: false booleans, null
        // text and drawables, and a tint color of 0.
        boolean viewModelIsRenewUrlEmpty = false;
        @Nullable java.lang.String viewModelStateOfServiceLabel = null;
        boolean viewModelIsContainerStateAndSwitchVisible = false;
        @Nullable java.lang.String viewModelEmail = null;
        com.dorrodor.utils.SCColor viewModelIconColor = null;
        int iconColorGet = 0;
        android.text.SpannableString viewModelWlSpannedWarningMessage = null;
        java.lang.String viewModelInstallerName = null;
        boolean viewModelIsSwitchVisible = false;
        android.graphics.drawable.Drawable viewModelIconBackgroundAddColoredRingDrawable = null;
        android.graphics.drawable.Drawable viewModelWlDrawableProfile = null;
        // Read once into a local, so this whole pass works from a single model reference even if
        // mViewModel is replaced meanwhile.
        AssignedPriorityTechItemViewModel viewModel = mViewModel;
        int viewModelIsRenewUrlEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsEmailEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSwitchVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsDeleteAvailable = false;
        int viewModelIsDeleteAvailableViewVISIBLEViewGONE = 0;

        // 0x3 combines the model bit and the invalidate bit. The first pass after construction has
        // 0x2 and so enters here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of these getters run. The writes below still happen, so
                // views are cleared or hidden rather than left with old values.
                if (viewModel != null) {
                    // read viewModel.getIconBackgroundDrawable(context)
                    viewModelIconBackgroundAddColoredRingDrawable = viewModel.getIconBackgroundDrawable(getRoot().getContext());
                    // read viewModel.isSwitchVisible()
                    viewModelIsSwitchVisible = viewModel.isSwitchVisible();
                    // read viewModel.getSpannableMessage(context)
                    viewModelWlSpannedWarningMessage = viewModel.getSpannableMessage(getRoot().getContext());
                    // read viewModel.isContainerStateAndSwitchVisible()
                    viewModelIsContainerStateAndSwitchVisible = viewModel.isContainerStateAndSwitchVisible();
                    // read viewModel.getIconColor()
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.getStateOfServiceLabel()
                    viewModelStateOfServiceLabel = viewModel.getStateOfServiceLabel();
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.isDeleteVisible()
                    viewModelIsDeleteAvailable = viewModel.isDeleteVisible();
                    // read viewModel.getProfileImageDrawable(context)
                    viewModelWlDrawableProfile = viewModel.getProfileImageDrawable(getRoot().getContext());
                    // read viewModel.getInstallerName()
                    viewModelInstallerName = viewModel.getInstallerName();
                    // read viewModel.isRenewVisible()
                    viewModelIsRenewUrlEmpty = viewModel.isRenewVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSwitchVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsContainerStateAndSwitchVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDeleteAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRenewUrlEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Each boolean becomes a visibility constant: true gives VISIBLE and false gives
                // GONE, so hidden views take no layout space.
                if (viewModelIsSwitchVisible) {
                    viewModelIsSwitchVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelIsSwitchVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }

                if (viewModelIsContainerStateAndSwitchVisible) {
                    viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // Without an SCColor, iconColorGet stays 0, and that value is still turned into
                // the tint below.
                if(viewModelIconColor != null) {
                    // read viewModel.getIconColor().get()
                    iconColorGet = viewModelIconColor.get();
                }

                // Only null hides the email. Any non-null string, even one with no characters,
                // keeps textViewEmail VISIBLE.
                if ((viewModelEmail) != (null)) {
                    viewModelIsEmailEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelIsEmailEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewModelIsDeleteAvailable) {
                    viewModelIsDeleteAvailableViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelIsDeleteAvailableViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // This local holds isRenewVisible(), so true makes renewContainer VISIBLE and
                // false hides it.
                if (viewModelIsRenewUrlEmpty) {
                    viewModelIsRenewUrlEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelIsRenewUrlEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // All eleven bound views are written together, so any change that passes the 0x3 test
        // refreshes every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerSwitch.setVisibility(viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewBackground, viewModelIconBackgroundAddColoredRingDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewInstaller, viewModelWlDrawableProfile);
            this.removeButton.setVisibility(viewModelIsDeleteAvailableViewVISIBLEViewGONE);
            this.renewContainer.setVisibility(viewModelIsRenewUrlEmptyViewGONEViewVISIBLE);
            this.switchRecurring.setVisibility(viewModelIsSwitchVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, viewModelEmail);
            // Text and visibility both come from the same email value, so a null email clears the
            // text and hides the view.
            this.textViewEmail.setVisibility(viewModelIsEmailEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInstaller, viewModelInstallerName);
            // setText takes the SpannableString as a CharSequence, keeping its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelWlSpannedWarningMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRecurring, viewModelStateOfServiceLabel);
            // setImageTintList exists only from API 21; below that, the icon's tint is not changed
            // here.
            if (getBuildSdkInt() >= 21) {
                // Wraps the single int color in a ColorStateList, so every view state gets the
                // same tint.
                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColorGet));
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
