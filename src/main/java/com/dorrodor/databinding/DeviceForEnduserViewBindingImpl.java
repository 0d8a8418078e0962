/*
 * Binds a device card layout to a DeviceItemForEnduserViewModel. The view model's flags choose
 * which of four included access-point rows, the renew button, the text block and the expiration
 * label are VISIBLE or GONE, and its strings and color fill the text views. Changes arrive through
 * setViewModel or onFieldChange, which set bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which snapshots and clears those bits and updates only the views whose bits are
 * set. Each of the four access-point rows is a nested AccessPointForDeviceAssignViewBinding that
 * gets its own item view model, and is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Bit layout of mDirtyFlags: 0x1, 0x4, 0x10 and 0x20 are the fourth, third, first and second
 * included bindings; 0x2, 0x8, 0x40 and 0x80 are the fourth, first, third and second item view
 * models; 0x100 is the main view model; 0x200 means invalidate everything.
 */
public class DeviceForEnduserViewBindingImpl extends DeviceForEnduserViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 bound views, so mapBindings fills an array of that length. Indices 0
        // to 6 are the views cast in the constructor, 7 to 10 are the included layouts, and 11 to
        // 14 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view at index 2, passed to the superclass first, holds four copies of the same
        // access-point layout, and mapBindings places their bindings at indices 7 to 10.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_for_device_assign_view", "access_point_for_device_assign_view", "access_point_for_device_assign_view", "access_point_for_device_assign_view"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view, R.layout.access_point_for_device_assign_view});
        // Views referenced only by id are mapped to array indices 11 to 14 so the constructor can
        // hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 11);
        sViewsWithIds.put(R.id.image_view_device, 12);
        sViewsWithIds.put(R.id.bottom_container, 13);
        sViewsWithIds.put(R.id.card_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text container whose visibility follows isTextContainerVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Expiration label: its visibility, text color and text all come from the view model.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    /**
     * Message label, filled from getMessageLabel with the root view's context.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;

    /**
     * mapBindings walks the inflated tree from root and returns the 15 views and included bindings
     * in index order, which the private constructor then unpacks.
     */
    public DeviceForEnduserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The value 9 is the local field count and matches observable slots 0 to 8 used by
     * onFieldChange and updateRegistration. A new observed field would need a new slot and a
     * larger count.
     */
    private DeviceForEnduserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[7]
            , (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[8]
            , (com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Tags on bound views are cleared once mapping is done, since they were only needed to
        // locate the views.
        this.accessPointsContainer.setTag(null);
        this.buttonRenew.setTag(null);
        this.deviceNameTextView.setTag(null);
        // setContainedBinding makes this binding the container of each included access-point
        // binding, so their rebinds are tied to this one.
        setContainedBinding(this.firstAccessPoint);
        setContainedBinding(this.fourthAccessPoint);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.secondAccessPoint);
        setContainedBinding(this.thirdAccessPoint);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches the four included
        // bindings and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 0x200. Every mask in executeBindings (0x3ca,
                // 0x300, 0x302, 0x308, 0x340, 0x380) contains this bit, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so its own views are also recomputed on the
        // next pass.
        firstAccessPoint.invalidateAll();
        secondAccessPoint.invalidateAll();
        thirdAccessPoint.invalidateAll();
        fourthAccessPoint.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the included bindings are asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstAccessPoint.hasPendingBindings()) {
            return true;
        }
        if (secondAccessPoint.hasPendingBindings()) {
            return true;
        }
        if (thirdAccessPoint.hasPendingBindings()) {
            return true;
        }
        if (fourthAccessPoint.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all four included bindings report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id accepted here and the same id setViewModel announces through
        // notifyPropertyChanged. Passing another type under that id fails with ClassCastException.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set, leaving state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel ViewModel) {
        // Slot 8 is pointed at the new view model before the field is stored, so its whole-object
        // changes come back through onFieldChange case 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 alone is enough to refresh all views and all four item view models, since
            // it lies inside 0x300 and inside each per-row mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so the rows use the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstAccessPoint.setLifecycleOwner(lifecycleOwner);
        secondAccessPoint.setLifecycleOwner(lifecycleOwner);
        thirdAccessPoint.setLifecycleOwner(lifecycleOwner);
        fourthAccessPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that reported a change to its handler. Each handler ORs its own bit into
        // mDirtyFlags and returns true, which makes the framework request a rebind. An unknown
        // slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeFourthAccessPoint((com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFourthAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 2 :
                return onChangeThirdAccessPoint((com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFirstAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 4 :
                return onChangeFirstAccessPoint((com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) object, fieldId);
            case 5 :
                return onChangeSecondAccessPoint((com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelThirdAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelSecondAccessPointViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourthAccessPoint(com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding FourthAccessPoint, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; a single-property
        // change returns false. Bit 0x1 is in no mask of executeBindings, so it only makes
        // hasPendingBindings true and leads to executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelFourthAccessPointViewModel, int fieldId) {
        // Bit 0x2 is part of mask 0x302, so the next pass re-reads getFourthAccessPointViewModel
        // and hands the result to the fourth row again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the fourth row: fieldId 0 sets 0x4, which only marks pending work for the
     * included binding.
     */
    private boolean onChangeThirdAccessPoint(com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding ThirdAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0x308, which re-reads and rebinds the first item view model.
     */
    private boolean onChangeViewModelFirstAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelFirstAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only marks pending work; the first row is then run by executeBindingsOn.
     */
    private boolean onChangeFirstAccessPoint(com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding FirstAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only marks pending work; the second row is then run by executeBindingsOn.
     */
    private boolean onChangeSecondAccessPoint(com.dorrodor.databinding.AccessPointForDeviceAssignViewBinding SecondAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0x340, which re-reads and rebinds the third item view model.
     */
    private boolean onChangeViewModelThirdAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelThirdAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x380, which re-reads and rebinds the second item view model.
     */
    private boolean onChangeViewModelSecondAccessPointViewModel(com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModelSecondAccessPointViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x100 as setViewModel, so a whole-object change on the main view model
     * re-reads every getter in executeBindings.
     */
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change reported while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when viewModel is null: every boolean stays false, so each row, the renew
        // button, the text block and the expiration label become GONE. Texts become null and the
        // color int stays 0.
        boolean viewModelCellularRenewVisibility = false;
        android.text.SpannableString viewModelMessageLabel = null;
        boolean viewModelExpirationLabelVisible = false;
        boolean viewModelSecondAccessPointVisibility = false;
        com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel viewModel = mViewModel;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelFourthAccessPointViewModel = null;
        int viewModelSecondAccessPointVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelFirstAccessPointVisibility = false;
        int viewModelFirstAccessPointVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelTextContainerVisible = false;
        java.lang.String viewModelDeviceName = null;
        int viewModelExpirationLabelVisivilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExpirationLabel = null;
        int viewModelCellularRenewVisibilityViewVISIBLEViewGONE = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelFirstAccessPointViewModel = null;
        com.dorrodor.utils.SCColor viewModelExpirationLabelTextColor = null;
        int viewModelExpirationLabelTextColorGet = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelThirdAccessPointViewModel = null;
        com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModelSecondAccessPointViewModel = null;
        int viewModelTextContainerVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelFourthAccessPointVisible = false;
        int viewModelFourthAccessPointVisibilityViewVISIBLEViewGONE = 0;
        int viewModelThirdAccessPointVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelThirdAccessPointVisible = false;

        // Mask 0x3ca covers the main view model, invalidate-all and the four item view models.
        // Example: a change from only the second item view model leaves dirtyFlags at 0x80, and
        // 0x80 & 0x3ca is non-zero. The 0x300, 0x302, 0x308 and 0x340 masks miss it, so only the
        // 0x380 block reruns.
        if ((dirtyFlags & 0x3caL) != 0) {


            // Every visibility, text and color value is recomputed together when the main view
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    // All getters are read in one place; with a null view model the defaults
                    // declared above remain.
                    if (viewModel != null) {
                        // read viewModel.isTextContainerVisible()
                        viewModelTextContainerVisible = viewModel.isTextContainerVisible();
                        // read viewModel.isFourthAccessPointVisible()
                        viewModelFourthAccessPointVisible = viewModel.isFourthAccessPointVisible();
                        // read viewModel.isRenewButtonVisible()
                        viewModelCellularRenewVisibility = viewModel.isRenewButtonVisible();
                        // read viewModel.isThirdAccessPointVisible()
                        viewModelThirdAccessPointVisible = viewModel.isThirdAccessPointVisible();
                        // read viewModel.isSecondAccessPointVisible()
                        viewModelSecondAccessPointVisibility = viewModel.isSecondAccessPointVisible();
                        // read viewModel.getDeviceName()
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel.getMessageLabel(getContext())
                        viewModelMessageLabel = viewModel.getMessageLabel(getRoot().getContext());
                        // read viewModel.getExpirationLabelTextColor()
                        viewModelExpirationLabelTextColor = viewModel.getExpirationLabelTextColor();
                        // read viewModel.isFirstAccessPointVisible()
                        viewModelFirstAccessPointVisibility = viewModel.isFirstAccessPointVisible();
                        // read viewModel.getExpirationLabel(getContext())
                        viewModelExpirationLabel = viewModel.getExpirationLabel(getRoot().getContext());
                        // read viewModel.isExpirationLabelVisible()
                        viewModelExpirationLabelVisible = viewModel.isExpirationLabelVisible();
                    }
                // Each of these blocks records, in the local copy of dirtyFlags only, which branch
                // a visibility boolean took; mDirtyFlags is not touched.
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelTextContainerVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelFourthAccessPointVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelCellularRenewVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelThirdAccessPointVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelSecondAccessPointVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelFirstAccessPointVisibility) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelExpirationLabelVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Each boolean becomes View.VISIBLE when true and View.GONE when false, so a
                    // hidden part takes no space in the layout.
                    viewModelTextContainerVisibilityViewVISIBLEViewGONE = viewModelTextContainerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelFourthAccessPointVisibilityViewVISIBLEViewGONE = viewModelFourthAccessPointVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelCellularRenewVisibilityViewVISIBLEViewGONE = viewModelCellularRenewVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelThirdAccessPointVisibilityViewVISIBLEViewGONE = viewModelThirdAccessPointVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelSecondAccessPointVisibilityViewVISIBLEViewGONE = viewModelSecondAccessPointVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelFirstAccessPointVisibilityViewVISIBLEViewGONE = viewModelFirstAccessPointVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelExpirationLabelVisivilityViewVISIBLEViewGONE = viewModelExpirationLabelVisible ? android.view.View.VISIBLE : android.view.View.GONE;

                    // With no color object, the text color int stays 0.
                    if (viewModelExpirationLabelTextColor != null) {
                        // read viewModel.expirationLabelTextColor.get()
                        viewModelExpirationLabelTextColorGet = viewModelExpirationLabelTextColor.get();
                    }
            }


            // Re-read when the fourth item view model changed or the main view model changed,
            // since the item is obtained from the main view model.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFourthAccessPointViewModel()
                        viewModelFourthAccessPointViewModel = viewModel.getFourthAccessPointViewModel();
                    }
                    // Slot 1 is pointed at the current fourth item, so its whole-object changes
                    // return as bit 0x2; with a null view model, null is registered.
                    updateRegistration(1, viewModelFourthAccessPointViewModel);
            }
            // Same pattern for the first item: mask 0x308 and slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstAccessPointViewModel()
                        viewModelFirstAccessPointViewModel = viewModel.getFirstAccessPointViewModel();
                    }
                    updateRegistration(3, viewModelFirstAccessPointViewModel);
            }
            // Same pattern for the third item: mask 0x340 and slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThirdAccessPointViewModel()
                        viewModelThirdAccessPointViewModel = viewModel.getThirdAccessPointViewModel();
                    }
                    updateRegistration(6, viewModelThirdAccessPointViewModel);
            }
            // Same pattern for the second item: mask 0x380 and slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondAccessPointViewModel()
                        viewModelSecondAccessPointViewModel = viewModel.getSecondAccessPointViewModel();
                    }
                    updateRegistration(7, viewModelSecondAccessPointViewModel);
            }
        }
        // Views are written only when the main view model changed or everything was invalidated.
        // After a change in an item view model alone, this block is skipped and the rows keep
        // their visibility.
        if ((0x300L & dirtyFlags) != 0) {

            this.buttonRenew.setVisibility(viewModelCellularRenewVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTextView, viewModelDeviceName);
            // Visibility is set on the root view of each included row, so the whole row shows or
            // hides at once.
            this.firstAccessPoint.getRoot().setVisibility(viewModelFirstAccessPointVisibilityViewVISIBLEViewGONE);
            this.fourthAccessPoint.getRoot().setVisibility(viewModelFourthAccessPointVisibilityViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTextContainerVisibilityViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelExpirationLabelVisivilityViewVISIBLEViewGONE);
            // Receives the color int read from the color object, or 0 when that object was null.
            this.mboundView4.setTextColor(viewModelExpirationLabelTextColorGet);
            this.mboundView4.setText(viewModelExpirationLabel);
            this.mboundView5.setText(viewModelMessageLabel);
            this.secondAccessPoint.getRoot().setVisibility(viewModelSecondAccessPointVisibilityViewVISIBLEViewGONE);
            this.thirdAccessPoint.getRoot().setVisibility(viewModelThirdAccessPointVisibilityViewVISIBLEViewGONE);
        }
        // Each row gets its item view model only when its own bit or one of the main view model
        // bits is set; the row binds its contents itself.
        if ((dirtyFlags & 0x308L) != 0) {

                this.firstAccessPoint.setViewModel(viewModelFirstAccessPointViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                this.fourthAccessPoint.setViewModel(viewModelFourthAccessPointViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                this.secondAccessPoint.setViewModel(viewModelSecondAccessPointViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.thirdAccessPoint.setViewModel(viewModelThirdAccessPointViewModel);
        }
        // Included bindings run synchronously after receiving new item view models above. Each row
        // therefore shows its data in this same pass instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(firstAccessPoint);
        executeBindingsOn(secondAccessPoint);
        executeBindingsOn(thirdAccessPoint);
        executeBindingsOn(fourthAccessPoint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
