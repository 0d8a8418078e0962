/*
 * Binds the access-point edit screen. It maps the inflated view tree into a slot array, keeps the
 * root, an image and a text view for itself, and passes the other views and two included bindings
 * to the superclass. Two view models arrive through setViewModel and setAdvancedViewModel. Each
 * setter registers its object for change callbacks, and onFieldChange turns those callbacks into
 * bits in mDirtyFlags. executeBindings snapshots the bits, re-reads only the affected properties,
 * writes them to the views, then runs the included form and install-box bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditItemAccessPointFragmentBindingImpl extends EditItemAccessPointFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 9-slot bindings array. View slot 1 hosts the form
        // layout, whose binding fills slot 5, and view slot 4 hosts the install box, whose binding
        // fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"edit_item_access_point_fragment_form"},
            new int[] {5},
            new int[] {com.dorrodor.R.layout.edit_item_access_point_fragment_form});
        sIncludes.setIncludes(4, 
            new String[] {"install_access_points_box"},
            new int[] {6},
            new int[] {com.dorrodor.R.layout.install_access_points_box});
        // Views that have ids but no expressions are found by id: button_bluetooth lands in slot 7
        // and button_go_to_dashboard in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.button_bluetooth, 7);
        sViewsWithIds.put(com.dorrodor.R.id.button_go_to_dashboard, 8);
    }
    /**
     * Slot 0 is the root. Slot 2 receives the connect drawable and its tint, and slot 3 receives
     * the Bluetooth status text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public EditItemAccessPointFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 9 view references, indexed as set up in the
        // static block; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditItemAccessPointFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 sizes the observer slots that updateRegistration and onFieldChange use: 0 is
        // the install box, 1 the advanced view model, 2 the view model and 3 the form.
        super(bindingComponent, root, 4
            , (com.dorrodor.databinding.InstallAccessPointsBoxBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[8]
            , (com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Makes this binding the parent of each included binding, so their rebind requests are
        // handled through this one.
        setContainedBinding(this.boxJustInstalled);
        setContainedBinding(this.editAccessPointLayout);
        // The tags that marked these views for mapBindings are cleared once the references are
        // taken.
        this.layoutSuccess.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings writes the constants and every
        // view-model value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in, and every mask in executeBindings
     * includes 0x80, so one pass refreshes everything. Both included bindings are invalidated
     * before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        editAccessPointLayout.invalidateAll();
        boxJustInstalled.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work left. The flag read is
     * locked because setters and change callbacks write the same field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editAccessPointLayout.hasPendingBindings()) {
            return true;
        }
        if (boxJustInstalled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 52 goes to the advanced view model setter and 847 to the view
     * model setter. Any other id returns false, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setAdvancedViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(1, ...) ties this object to observer slot 1, so its property callbacks
     * come back through onFieldChange case 1. Bit 0x2 lies in the 0x92, 0xa2 and 0xc2 masks, so
     * all three advanced properties are re-read on the next pass.
     */
    @Override
    public void setAdvancedViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel AdvancedViewModel) {
        updateRegistration(1, AdvancedViewModel);
        this.mAdvancedViewModel = AdvancedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with slot 2 and bit 0x4. Only the 0x84 mask tests this bit, so a
     * new view model is passed to the form binding and nothing else is re-read.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so anything they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editAccessPointLayout.setLifecycleOwner(lifecycleOwner);
        boxJustInstalled.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by observer slot. A true result tells the base class a rebind is needed, and false
     * means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoxJustInstalled((com.dorrodor.databinding.InstallAccessPointsBoxBinding) object, fieldId);
            case 1 :
                return onChangeAdvancedViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel) object, fieldId);
            case 3 :
                return onChangeEditAccessPointLayout((com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, a change of the whole object, by setting bit 0x1.
     */
    private boolean onChangeBoxJustInstalled(com.dorrodor.databinding.InstallAccessPointsBoxBinding BoxJustInstalled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets its own bit, so executeBindings re-reads only that property. 161 sets
     * 0x10 for the drawable, 163 sets 0x20 for the background color, 102 sets 0x40 for the status
     * text, and fieldId 0 sets 0x2 to refresh all three.
     */
    private boolean onChangeAdvancedViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel AdvancedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAccessPointLayout(com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding EditAccessPointLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change with fieldId 163 leaves the flags at 0x20. Both 0x20 & 0xf2 and 0x20 &
     * 0xa2 are non-zero, so only the color is read and applied as tint; 0x92 and 0xc2 give zero,
     * so the drawable and text are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable advancedViewModelConnectButtonDrawable = null;
        java.lang.String advancedViewModelBluetoothStatusButtonText = null;
        com.dorrodor.utils.SCColor advancedViewModelConnectMessageBackgroundColor = null;
        int advancedViewModelConnectMessageBackgroundColorGet = 0;
        // Read once into locals so the whole pass works on one pair of view models, even if a
        // setter runs meanwhile.
        com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel advancedViewModel = mAdvancedViewModel;
        com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel = mViewModel;

        // 0xf2 is the union of the three property masks, so this block runs only when some
        // advanced value must be read.
        if ((dirtyFlags & 0xf2L) != 0) {


                if ((dirtyFlags & 0xa2L) != 0) {

                        // read advancedViewModel.connectMessageBackgroundColor
                        advancedViewModelConnectMessageBackgroundColor = ((advancedViewModel != null) ? advancedViewModel.getConnectMessageBackgroundColor() : null);


                        // A null color holder or a null view model leaves the int at 0, so the
                        // tint is then built from color 0.
                        if (advancedViewModelConnectMessageBackgroundColor != null) {
                            // read advancedViewModel.connectMessageBackgroundColor.get()
                            advancedViewModelConnectMessageBackgroundColorGet = advancedViewModelConnectMessageBackgroundColor.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // With a null advanced view model the text and drawable stay null and are
                        // written to the views as null.
                        if (advancedViewModel != null) {
                            // read advancedViewModel.bluetoothStatusButtonText
                            advancedViewModelBluetoothStatusButtonText = advancedViewModel.getBluetoothStatusButtonText();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (advancedViewModel != null) {
                            // read advancedViewModel.connectButtonDrawable
                            advancedViewModelConnectButtonDrawable = advancedViewModel.getConnectButtonDrawable();
                        }
                }
        }
        // Bit 0x80 is set only by invalidateAll, so these install-box constants are written only
        // on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {

                        // boxJustInstalled
                        this.boxJustInstalled.setIsConnected(null);
                        // boxJustInstalled
                        this.boxJustInstalled.setIsInstalled(true);
                        // boxJustInstalled
                        this.boxJustInstalled.setTitleLabelResId(com.dorrodor.R.string.install_installed);
        }
        // On a full pass or bit 0x4, the current view model is handed to the form binding, even
        // when it is null.
        if ((dirtyFlags & 0x84L) != 0) {

            this.editAccessPointLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, advancedViewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(advancedViewModelConnectMessageBackgroundColorGet));
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, advancedViewModelBluetoothStatusButtonText);
        }
        // The included bindings run after this binding has set their variables, so they show the
        // new values in the same pass.
        executeBindingsOn(editAccessPointLayout);
        executeBindingsOn(boxJustInstalled);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
