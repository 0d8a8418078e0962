/*
 * Enables the install button when the view model allows an immediate install, and shows the remote
 * install button only when scheduling is allowed. The view model is observed as local field 0, but
 * only a whole-object change (property id 0) marks it dirty. The two buttons are therefore
 * refreshed on setViewModel, on invalidateAll or on that whole-object notification.
 * executeBindings snapshots and clears the dirty bits, reads both flags and writes them to the
 * buttons.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccessPointScheduleFirmwaresUpdateFragmentBindingImpl extends AccessPointScheduleFirmwaresUpdateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message text, recycler view, execute layout and progress text have ids but no bound
        // expressions; they are found by id and given slots 3 to 6 so the base class fields can be
        // filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message, 3);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 4);
        sViewsWithIds.put(com.dorrodor.R.id.layout_execute, 5);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_progress_message, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointScheduleFirmwaresUpdateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 and 2 the two buttons, 3 to 6 the views
        // found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccessPointScheduleFirmwaresUpdateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so textViewMessage comes
        // from slot 3 and layoutExecute from slot 5.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[1]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            );
        // Clears the layout tags on the two buttons and the root once they have been located.
        this.buttonInstall.setTag(null);
        this.buttonInstallRemote.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the single mask 0x3 in executeBindings includes it.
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
        // 847 routes to setViewModel; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel) {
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
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks the model dirty; a change to any single property returns false, so
     * canInstallNow and canSchedule are reread only after a whole-object notification,
     * setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanInstallNow = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCanScheduleViewVISIBLEViewGONE = 0;
        boolean viewModelCanSchedule = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model both values stay false: the install button is disabled and
            // the remote install button is GONE.
            if (ViewModel != null) {
                    // read ViewModel.canInstallNow()
                    viewModelCanInstallNow = ViewModel.canInstallNow();
                    // read ViewModel.canSchedule()
                    viewModelCanSchedule = ViewModel.canSchedule();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCanSchedule) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read ViewModel.canSchedule() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelCanScheduleViewVISIBLEViewGONE = ((viewModelCanSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: canInstallNow true and canSchedule false give an enabled install button and a
        // remote install button that is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonInstall.setEnabled(viewModelCanInstallNow);
            this.buttonInstallRemote.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanScheduleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.canSchedule() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.canSchedule() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
