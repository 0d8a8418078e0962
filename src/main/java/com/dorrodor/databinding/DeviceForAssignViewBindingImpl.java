/*
 * Fills the device_for_assign_view layout from a DeviceAssignItemViewModel and passes four access
 * point item view models into four included access_point_for_device_assign_view rows.
 * setViewModel, invalidateAll and onFieldChange each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views those bits
 * cover. Slots 0 to 3 watch the fourth, first, third and second access point view models, slot 4
 * watches the main view model, and bit 0x20 forces a full refresh. The included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DeviceForAssignViewBindingImpl extends DeviceForAssignViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array that mapBindings fills: 0 to 4 are tagged views, 5
        // to 8 are the included rows and 9 to 13 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All four includes sit inside the view at index 2, the access points container, and their
        // bindings land at indices 5, 6, 7 and 8 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_for_device_assign_view", "access_point_for_device_assign_view", "access_point_for_device_assign_view", "access_point_for_device_assign_view"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view});
        // Views that have an id but no binding expression are found by id and placed at indices 9
        // to 13, which the constructor casts into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.top_container, 9);
        sViewsWithIds.put(R.ViewIds.image_view_device, 10);
        sViewsWithIds.put(R.ViewIds.bottom_container, 11);
        sViewsWithIds.put(R.ViewIds.card_view, 12);
        sViewsWithIds.put(R.ViewIds.button_assign, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row bindings follow include order: mboundView2 is the first row, mboundView21 the
     * second, mboundView22 the third and mboundView23 the fourth.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding mboundView2;
    @NonNull
    private final com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding mboundView21;
    @NonNull
    private final com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding mboundView22;
    @NonNull
    private final com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding mboundView23;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public DeviceForAssignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceForAssignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching updateRegistration indices 0 to 4 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other uses once binding is done.
        this.accessPointsContainer.setTag(null);
        this.deviceNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[5];
        // setContainedBinding links each included row to this binding, so the row rebinds as part
        // of this binding's pass.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind on the same
        // view finds it again.
        setRootTag(root);
        // Schedules the first pass so the views are filled even before any view model is set; with
        // a null view model, texts become null and every row and the expiration label are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing, because 0x20 on its own already
                // forces every block in executeBindings to run.
                mDirtyFlags = 0x20L;
        }
        // The included rows are invalidated too, so they also redo their own bindings on the next
        // pass.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the four rows reports true, and the first hit stops
            // the checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable id is accepted; for any other id nothing is changed and
        // false is returned.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel ViewModel) {
        // Slot 4 listens to the new view model and drops the listener on the previous one, so
        // changes on a replaced model no longer trigger rebinds.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as changed, which brings it under every mask used in
            // executeBindings: 0x30, 0x31, 0x32, 0x34 and 0x38.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding itself, under the same id that setVariable accepts.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each row as well, so LiveData-backed expressions in the rows
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; the slot index picks which dirty bit to set,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFourthAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFirstAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelThirdAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFourthAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelFourthAccessPointViewModel, int fieldId) {
        // Only fieldId 0, the id sent when every property of an observable changes, marks the row
        // dirty; any other property change on that row model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelFirstAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelThirdAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelSecondAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change on the view model sets 0x10; notifications for single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceName = null;
        boolean viewModelIsFourthAccessPointVisible = false;
        boolean viewModelIsExpirationLabelVisible = false;
        // Reads the field once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelExpirationLabelTextColor = null;
        boolean viewModelIsSecondAccessPointVisible = false;
        android.text.SpannableString viewModelMessageLabel = null;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelFourthAccessPointViewModel = null;
        java.lang.String viewModelExpirationLabel = null;
        int fourthAccessPointVisibility = 0;
        int thirdAccessPointVisibility = 0;
        boolean viewModelIsThirdAccessPointVisible = false;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelFirstAccessPointViewModel = null;
        boolean viewModelIsFirstAccessPointVisible = false;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelThirdAccessPointViewModel = null;
        int secondAccessPointVisibility = 0;
        int viewModelExpirationLabelColor = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelSecondAccessPointViewModel = null;
        int firstAccessPointVisibility = 0;
        int expirationLabelVisibility = 0;

        // 0x3f covers the five slot bits plus 0x20; if none is set, nothing is read, and only the
        // rows' own pending bindings run at the end.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The main view model or a full refresh (0x30) re-reads every plain value; a change on
            // one row model alone skips this block.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the locals keep their defaults: null texts, false
                    // flags (so GONE rows and a GONE label) and colour 0.
                    if (viewModel != null) {
                        // read viewModel.isFourthAccessPointVisible
                        viewModelIsFourthAccessPointVisible = viewModel.isFourthAccessPointVisible();
                        // read viewModel.isThirdAccessPointVisible
                        viewModelIsThirdAccessPointVisible = viewModel.isThirdAccessPointVisible();
                        // read viewModel.isSecondAccessPointVisible
                        viewModelIsSecondAccessPointVisible = viewModel.isSecondAccessPointVisible();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel.getMessageLabel(getRoot().getContext())
                        viewModelMessageLabel = viewModel.getMessageLabel(getRoot().getContext());
                        // read viewModel.getExpirationLabelTextColor()
                        viewModelExpirationLabelTextColor = viewModel.getExpirationLabelTextColor();
                        // read viewModel.isFirstAccessPointVisible
                        viewModelIsFirstAccessPointVisible = viewModel.isFirstAccessPointVisible();
                        // read viewModel.getExpirationLabel(getRoot().getContext())
                        viewModelExpirationLabel = viewModel.getExpirationLabel(getRoot().getContext());
                        // read viewModel.isExpirationLabelVisible
                        viewModelIsExpirationLabelVisible = viewModel.isExpirationLabelVisible();
                    }
                // The bits ORed in here only record which visibility branch was taken; the
                // visibility values themselves are computed below from the booleans.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsFourthAccessPointVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsThirdAccessPointVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsSecondAccessPointVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsFirstAccessPointVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsExpirationLabelVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isFourthAccessPointVisible ? View.VISIBLE : View.GONE
                    fourthAccessPointVisibility = viewModelIsFourthAccessPointVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.isThirdAccessPointVisible ? View.VISIBLE : View.GONE
                    thirdAccessPointVisibility = viewModelIsThirdAccessPointVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.isSecondAccessPointVisible ? View.VISIBLE : View.GONE
                    secondAccessPointVisibility = viewModelIsSecondAccessPointVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.isFirstAccessPointVisible ? View.VISIBLE : View.GONE
                    firstAccessPointVisibility = viewModelIsFirstAccessPointVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.isExpirationLabelVisible ? View.VISIBLE : View.GONE
                    expirationLabelVisibility = viewModelIsExpirationLabelVisible ? View.VISIBLE : View.GONE;


                // The colour is read only when the view model supplied a SCColor; otherwise 0 is
                // applied, which as an Android colour int is fully transparent.
                if ((dirtyFlags & 0x30L) != 0) {


                        if(viewModelExpirationLabelTextColor != null) {
                            // read viewModel.getExpirationLabelTextColor().get()
                            viewModelExpirationLabelColor = viewModelExpirationLabelTextColor.get();
                        }
                }
            }
            // Each row model is re-read when its own slot bit, the view model bit or 0x20 is set.
            // For example, dirtyFlags 0x1 matches 0x31 but none of 0x32, 0x34 or 0x38, so only the
            // fourth row model is fetched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFourthAccessPointViewModel()
                        viewModelFourthAccessPointViewModel = viewModel.getFourthAccessPointViewModel();
                    }

                    // Re-registering slot 0 moves the listener to whatever model the getter now
                    // returns; a null model just removes the listener.
                    updateRegistration(0, viewModelFourthAccessPointViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstAccessPointViewModel()
                        viewModelFirstAccessPointViewModel = viewModel.getFirstAccessPointViewModel();
                    }

                    updateRegistration(1, viewModelFirstAccessPointViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThirdAccessPointViewModel()
                        viewModelThirdAccessPointViewModel = viewModel.getThirdAccessPointViewModel();
                    }

                    updateRegistration(2, viewModelThirdAccessPointViewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondAccessPointViewModel()
                        viewModelSecondAccessPointViewModel = viewModel.getSecondAccessPointViewModel();
                    }

                    updateRegistration(3, viewModelSecondAccessPointViewModel);
            }
        }
        // Texts, colour and visibilities are applied only on a view model change or a full
        // refresh, using the values computed above.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTextView, viewModelDeviceName);
            // Each row's root is shown or hidden as a whole, and the row keeps its own bindings
            // while hidden.
            this.mboundView2.getRoot().setVisibility(firstAccessPointVisibility);
            this.mboundView21.getRoot().setVisibility(secondAccessPointVisibility);
            this.mboundView22.getRoot().setVisibility(thirdAccessPointVisibility);
            this.mboundView23.getRoot().setVisibility(fourthAccessPointVisibility);
            this.mboundView3.setVisibility(expirationLabelVisibility);
            // Colour is set before the text, and the label is still given its text when hidden.
            this.mboundView3.setTextColor(viewModelExpirationLabelColor);
            this.mboundView3.setText(viewModelExpirationLabel);
            this.mboundView4.setText(viewModelMessageLabel);
        }
        // Each row gets its model under the same mask that fetched it, so a row whose model was
        // not re-read in this pass keeps its current model.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setViewModel(viewModelFirstAccessPointViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView21.setViewModel(viewModelSecondAccessPointViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView22.setViewModel(viewModelThirdAccessPointViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView23.setViewModel(viewModelFourthAccessPointViewModel);
        }
        // Runs every row's pending bindings whether or not this pass changed them, so updates the
        // rows queued on their own are applied here too.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fourthAccessPointViewModel
        flag 1 (0x2L): viewModel.firstAccessPointViewModel
        flag 2 (0x4L): viewModel.thirdAccessPointViewModel
        flag 3 (0x8L): viewModel.secondAccessPointViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSecondAccessPointVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSecondAccessPointVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isExpirationLabelVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isExpirationLabelVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isFirstAccessPointVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isFirstAccessPointVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isThirdAccessPointVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isThirdAccessPointVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isFourthAccessPointVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isFourthAccessPointVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
