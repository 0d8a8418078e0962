/*
 * Keeps a SIM-management layout in step with a SimManagementViewModel. The layout has a root
 * LinearLayout, three text views and the inherited renew button. setViewModel registers the model
 * in observable slot 0 and sets bit 0x1. onChangeViewModel turns each property-change id into its
 * own bit in mDirtyFlags. executeBindings copies and clears those bits, calls only the getters
 * whose mask overlaps them, and then writes the results to the views. Every mask includes 0x1 and
 * 0x100, so a model swap or invalidateAll refreshes every view. All reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SimManagementViewBindingImpl extends SimManagementViewBinding {

    /**
     * Null, so mapBindings gets no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no id table and fills the slots only from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Message text. It is shown only while getMessageLabel() is non-null.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    /**
     * Status text. Its color and text come from two separate getters, each guarded by its own bit.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    /**
     * Info text. It takes a SpannableString, so styled spans from the model reach the view.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;

    public SimManagementViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4. Slot 4 goes to the superclass as the renew button, and slots 0 to 3
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimManagementViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot, index 0, that setViewModel
        // registers the model in.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            );
        // Each mapped view's tag is cleared once its reference is held.
        this.buttonRenewSim.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any model is set. With a null model every getter is
        // skipped: the root gets GONE because isSimAvailable defaults to false, the status text
        // color becomes 0 (fully transparent), and the texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping any pending bits loses nothing, because 0x100
                // is part of every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so any pending bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the same id that setViewModel notifies with. A value of another type throws
        // ClassCastException from the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModel) {
        // Ties slot 0 to the new model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every mask, so the next pass re-reads every getter of the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, the same bit as a model swap, so every getter is re-read. Each
     * other known id sets one bit. For example, 733 sets 0x2, which only mask 0x103 contains, so
     * only isSimAvailable is re-read and only the root visibility is rewritten. Unknown ids return
     * false.
     */
    private boolean onChangeViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 733) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 511) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 737) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 738) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 735) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 734) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSimButtonLabel = null;
        boolean viewModelViewModelSimAvailable = false;
        java.lang.String viewModelMessageLabel = null;
        int viewModelViewModelButtonRenewVisibleViewVISIBLEViewGONE = 0;
        android.text.SpannableString viewModelSimInfoLabel = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelSimStatusColor = null;
        int viewModelViewModelSimAvailableViewVISIBLEViewGONE = 0;
        int viewModelSimStatusColorGet = 0;
        boolean viewModelViewModelButtonRenewVisible = false;
        int viewModelMessageLabelViewModelMessageLabelNullViewVISIBLEViewGONE = 0;
        int viewModelSimStatusLabel = 0;

        // 0x1ff covers bits 0 to 8, that is the model, its seven properties and the full-refresh
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x141 means: model swapped, full refresh, or field id 123 set bit 0x40.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isButtonRenewVisible()
                        viewModelViewModelButtonRenewVisible = viewModel.isButtonRenewVisible();
                    }
                // These extra bits go only into the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelViewModelButtonRenewVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isButtonRenewVisible() ? View.VISIBLE : View.GONE
                    viewModelViewModelButtonRenewVisibleViewVISIBLEViewGONE = ((viewModelViewModelButtonRenewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model or a null color, viewModelSimStatusColorGet stays 0 and the status
            // text is drawn with color int 0.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSimStatusColor()
                        viewModelSimStatusColor = viewModel.getSimStatusColor();
                    }


                    // The color int comes in two steps, getSimStatusColor() and then get() on its
                    // result, and each step is null-checked.
                    if (viewModelSimStatusColor != null) {
                        // read viewModel.getSimStatusColor().get()
                        viewModelSimStatusColorGet = viewModelSimStatusColor.get();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSimButtonLabel()
                        viewModelSimButtonLabel = viewModel.getSimButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSimInfoLabel()
                        viewModelSimInfoLabel = viewModel.getSimInfoLabel();
                    }
            }
            // Mask 0x105 drives both the visibility and the text of mboundView1, so they always
            // change together.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMessageLabel()
                        viewModelMessageLabel = viewModel.getMessageLabel();
                    }

                if((dirtyFlags & 0x105L) != 0) {
                    // A null label yields GONE together with a null text, and any non-null label
                    // yields VISIBLE, even an empty one.
                    if(viewModelMessageLabel != null) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.getMessageLabel()) != (null) ? View.VISIBLE : View.GONE
                    viewModelMessageLabelViewModelMessageLabelNullViewVISIBLEViewGONE = ((viewModelMessageLabel) != (null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSimStatusLabel()
                        viewModelSimStatusLabel = viewModel.getSimStatusLabel();
                    }
            }
            // The isSimAvailable() result decides whether the whole root layout shows, the renew
            // button included.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSimAvailable()
                        viewModelViewModelSimAvailable = viewModel.isSimAvailable();
                    }

                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelViewModelSimAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isSimAvailable() ? View.VISIBLE : View.GONE
                    viewModelViewModelSimAvailableViewVISIBLEViewGONE = ((viewModelViewModelSimAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Setting GONE on the root hides every other bound view too, whatever their own visibility
        // values are.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView0.setVisibility(viewModelViewModelSimAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.buttonRenewSim.setVisibility(viewModelViewModelButtonRenewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button text changes only with getSimButtonLabel (bit 0x80) or a model swap,
            // independently of its visibility (bit 0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRenewSim, viewModelSimButtonLabel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView1.setVisibility(viewModelMessageLabelViewModelMessageLabelNullViewVISIBLEViewGONE);
            this.mboundView1.setText(viewModelMessageLabel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setTextColor(viewModelSimStatusColorGet);
        }
        // The status label is an int passed to TextView.setText(int), which treats it as a string
        // resource id. When it is 0 the write is skipped, so the previous text stays rather than
        // an unresolvable id being looked up.
        if ((dirtyFlags & 0x111L) != 0 && viewModelSimStatusLabel != 0) {

            this.mboundView2.setText(viewModelSimStatusLabel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // A null SpannableString here, from a null model, reaches the view as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSimInfoLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.simAvailable
        flag 2 (0x4L): viewModel.messageLabel
        flag 3 (0x8L): viewModel.simStatusColor
        flag 4 (0x10L): viewModel.simStatusLabel
        flag 5 (0x20L): viewModel.simInfoLabel
        flag 6 (0x40L): viewModel.buttonRenewVisible
        flag 7 (0x80L): viewModel.simButtonLabel
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): viewModel.simAvailable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.simAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.buttonRenewVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.buttonRenewVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (viewModel.messageLabel) != (null) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (viewModel.messageLabel) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
