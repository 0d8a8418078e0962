/*
 * Drives the support request screen from one boolean on its view model. While
 * isWaitingForAssistance is true, the waiting section shows and the request button, request text
 * and hours list hide; when it is false, the reverse holds. setViewModel and onChangeViewModel
 * record what changed as bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits, reads the flag once and sets the visibility of
 * five views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SupportRequestFragmentBindingImpl extends SupportRequestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 10 of the bindings
     * array, so mapBindings can find them by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_notification_start, 6);
        sViewsWithIds.put(R.id.button_stop, 7);
        sViewsWithIds.put(R.id.text_title_waiting, 8);
        sViewsWithIds.put(R.id.text_waiting, 9);
        sViewsWithIds.put(R.id.text_freeText, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public SupportRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 5 are views found by binding tag, and 6 to 10 are the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupportRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[3]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9]
            );
        // Tags are cleared on the views that were found through binding tags; the id-only views
        // such as buttonStop are not touched.
        this.buttonRequest.setTag(null);
        this.hoursAvailable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textRequest.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets all five visibilities; with no model
        // the flag reads false and the request views show.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.support.SupportRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.support.SupportRequestViewModel ViewModel) {
        // Registering before storing moves the change listener to the new model, so its property
        // notifications arrive in onFieldChange under slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 847 is the id that setVariable pairs with viewModel, so observers of this binding learn
        // that the model was replaced.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.support.SupportRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.support.SupportRequestViewModel ViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isWaitingForAssistance changed
        else if (fieldId == 453) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsWaitingForAssistance = false;
        com.dorrodor.support.SupportRequestViewModel viewModel = mViewModel;
        int viewModelIsWaitingForAssistanceViewVISIBLEViewGONE = 0;
        int viewModelIsWaitingForAssistanceViewGONEViewVISIBLE = 0;

        // 0x7 combines new model, changed flag and full refresh. Example: with the flag true,
        // mboundView1 and mboundView4 become VISIBLE while buttonRequest, hoursAvailable and
        // textRequest become GONE; with the flag false, the two groups swap.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves the flag false, so the screen falls back to the request
                // state.
                if (viewModel != null) {
                    // read viewModel.isWaitingForAssistance
                    viewModelIsWaitingForAssistance = viewModel.getIsWaitingForAssistance();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsWaitingForAssistance) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read viewModel.isWaitingForAssistance ? View.VISIBLE : View.GONE
                viewModelIsWaitingForAssistanceViewVISIBLEViewGONE = ((viewModelIsWaitingForAssistance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isWaitingForAssistance ? View.GONE : View.VISIBLE
                viewModelIsWaitingForAssistanceViewGONEViewVISIBLE = ((viewModelIsWaitingForAssistance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonRequest.setVisibility(viewModelIsWaitingForAssistanceViewGONEViewVISIBLE);
            this.hoursAvailable.setVisibility(viewModelIsWaitingForAssistanceViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsWaitingForAssistanceViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsWaitingForAssistanceViewVISIBLEViewGONE);
            this.textRequest.setVisibility(viewModelIsWaitingForAssistanceViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isWaitingForAssistance
        flag 2 (0x4L): null
    flag mapping end*/
}
