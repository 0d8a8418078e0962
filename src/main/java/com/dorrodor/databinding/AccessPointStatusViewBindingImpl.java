/*
 * Keeps the access_point_status_view views in step with an AccessPointDetailsViewModel: two icon
 * images, plus two included layouts that receive the same model. Model replacement and property
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots the
 * bits, reads just the properties whose masks match, and updates the icons' drawable, tint and
 * visibility. invalidateAll sets 0x40, which is present in every mask, and also invalidates both
 * includes, which are executed at the end of each pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointStatusViewBindingImpl extends AccessPointStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 and 2 are the icon images, 3 is the
        // installer-status include and 4 is the connection-buttons include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"access_point_details_installer_status", "access_point_details_connection_buttons"},
            new int[] {3, 4},
            new int[] {R.layout.access_point_details_installer_status, R.layout.access_point_details_connection_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The timer profile icon takes its visibility from timerProfileIconVisible and its tint from
     * timerProfileIconColor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The manager icon takes its drawable and visibility from the model, but its tint is fixed to
     * SCColor.scDark.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AccessPointStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array described in sIncludes in a single walk of the
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccessPointStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches onFieldChange: id 0 is the connection buttons, id 1 the
        // installer status and id 2 the view model. Slot 4 is passed before slot 3 to follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding) bindings[4]
            , (com.dorrodor.databinding.AccessPointDetailsInstallerStatusBinding) bindings[3]
            );
        // Both includes are registered as child bindings of this one.
        setContainedBinding(this.accessPointConnectionButtons);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.viewStatusInstaller);
        setRootTag(root);
        // Sets mDirtyFlags to 0x40, so the first pass runs every binding, including the one-time
        // tint of the manager icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that triggers the constant SCColor.scDark tint on
                // mboundView2.
                mDirtyFlags = 0x40L;
        }
        // Each include tracks its own dirty bits, so each one is invalidated separately.
        viewStatusInstaller.invalidateAll();
        accessPointConnectionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStatusInstaller.hasPendingBindings()) {
            return true;
        }
        if (accessPointConnectionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            // A value of any other type makes this cast throw ClassCastException; unknown ids
            // return false.
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Observation moves to the new model under local field id 2, the id that onFieldChange
        // routes to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask except the 0x40-only one, so a new model refreshes all
            // model-driven views and both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        viewStatusInstaller.setLifecycleOwner(lifecycleOwner);
        accessPointConnectionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccessPointConnectionButtons((com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeViewStatusInstaller((com.dorrodor.databinding.AccessPointDetailsInstallerStatusBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccessPointConnectionButtons(com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding AccessPointConnectionButtons, int fieldId) {
        // Field id 0 sets 0x1. No mask in executeBindings tests it, so this only marks the binding
        // as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusInstaller(com.dorrodor.databinding.AccessPointDetailsInstallerStatusBinding ViewStatusInstaller, int fieldId) {
        // Field id 0 sets 0x2, which, like 0x1, is tested by no mask and only marks the binding as
        // pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // maps changed view model property ids to dirty flags
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x4, the same bit setViewModel sets. Id 792 sets 0x8 (timer visibility,
        // mask 0x4c), 791 sets 0x10 (timer tint, mask 0x54), and 502 sets 0x20 (manager
        // visibility, mask 0x64). Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 792) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 791) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read once so the whole pass works on a single model reference.
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        int viewModelTimerProfileIconVisibleViewVISIBLEViewGONE = 0;
        // With a null model both icons end up GONE, the manager image is cleared and the timer
        // tint receives 0.
        int viewModelManagerIcon = 0;
        int viewModelManagerIconVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor viewModelTimerProfileIconColor = null;
        boolean viewModelManagerIconVisible = false;
        boolean viewModelTimerProfileIconVisible = false;
        android.graphics.drawable.Drawable viewModelManagerIconDrawable = null;
        int viewModelTimerProfileIconColorGet = 0;

        // The snapshot is taken and cleared under the lock, so bits set after this point survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7c covers every stored bit except the include bits 0x1 and 0x2.
        if ((dirtyFlags & 0x7cL) != 0) {


            // A managerIcon of 0 yields a null drawable without calling ContextCompat.getDrawable;
            // any other value is loaded from the root view's context. Only 0x44 triggers this, so
            // a visibility change alone does not reload the drawable.
            if ((dirtyFlags & 0x44L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.managerIcon
                        viewModelManagerIcon = viewModel.getManagerIcon();
                    }
                    // read ContextCompat.getDrawable(root context, viewModel.managerIcon)
                    viewModelManagerIconDrawable = (viewModelManagerIcon != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelManagerIcon) : null;
            }

                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.managerIconVisible
                        viewModelManagerIconVisible = viewModel.isManagerIconVisible();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelManagerIconVisible) {
                            // 0x100 and 0x80 only record the branch in the local copy; nothing
                            // later tests them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.managerIconVisible? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelManagerIconVisibleViewVISIBLEViewGONE = ((viewModelManagerIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // For example, field id 791 gives dirtyFlags 0x10, which matches only 0x54, so
                // just the timer tint is re-read and reapplied. A null SCColor leaves the color at
                // 0.
                if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerProfileIconColor
                        viewModelTimerProfileIconColor = viewModel.getTimerProfileIconColor();
                    }
                    if (viewModelTimerProfileIconColor != null) {
                        // read viewModel.timerProfileIconColor.get()
                        viewModelTimerProfileIconColorGet = viewModelTimerProfileIconColor.get();
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerProfileIconVisible
                        viewModelTimerProfileIconVisible = viewModel.isTimerProfileIconVisible();
                    }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelTimerProfileIconVisible) {
                            // 0x400 and 0x200 likewise only record the branch locally.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.timerProfileIconVisible? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelTimerProfileIconVisibleViewVISIBLEViewGONE = ((viewModelTimerProfileIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both includes receive the model only under 0x44: on replacement, on a field-id-0
            // change or on a full refresh.
            this.accessPointConnectionButtons.setViewModel(viewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelManagerIconDrawable);
            this.viewStatusInstaller.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView1.setVisibility(viewModelTimerProfileIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Tint and visibility of mboundView1 come from separate bits, so either can change
            // without the other.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, viewModelTimerProfileIconColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelManagerIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The tint color is a constant, so it is applied only on a full refresh.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView2, com.dorrodor.utils.SCColor.scDark.get());
        }
        // The includes run after receiving the model above, installer status first, within this
        // same pass.
        executeBindingsOn(viewStatusInstaller);
        executeBindingsOn(accessPointConnectionButtons);
    }
}
