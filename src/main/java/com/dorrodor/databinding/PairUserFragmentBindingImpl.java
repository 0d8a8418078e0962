/*
 * Keeps a PairUserViewModel and the pair user layout in step in both directions. setViewModel
 * registers the model for observation and marks it dirty, and onFieldChange turns the model's
 * notifications into more dirty bits. executeBindings then reads the model once and pushes
 * pair-enabled state to buttonPair and the selected user type to spinnerUserTypes. Going back from
 * the views, a spinner selection reaches _internalCallbackOnItemSelected and is written into the
 * current model through setUserType. The dirty bits are 0x1 for a replaced model or field 0, 0x2
 * for field 610 and 0x4 for a full refresh.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R.ViewIds;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.generated.callback.HeaderAndSpinnerListener;
import com.dorrodor.generated.callback.OnClickListener;
import com.dorrodor.users.viewmodel.PairUserViewModel;

public class PairUserFragmentBindingImpl extends PairUserFragmentBinding implements com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 4 to 12. Slots 1 to 3 have no id entry; they hold the three views
        // the bindings act on, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_loader, 4);
        sViewsWithIds.put(ViewIds.scroll_view, 5);
        sViewsWithIds.put(ViewIds.layout_pair, 6);
        sViewsWithIds.put(ViewIds.text_view_message_pair, 7);
        sViewsWithIds.put(ViewIds.layout_email, 8);
        sViewsWithIds.put(ViewIds.edit_text_email, 9);
        sViewsWithIds.put(ViewIds.button_add, 10);
        sViewsWithIds.put(ViewIds.recycler_view_emails, 11);
        sViewsWithIds.put(ViewIds.text_view_message, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created with source id 1 and attached to the spinner; it routes selections to
     * _internalCallbackOnItemSelected.
     */
    @Nullable
    private final HeaderAndSpinnerView.HeaderAndSpinnerListener mboundView1ValueChangeListenerAttrChanged;
    /**
     * Created with source id 2 and attached to layoutEndOperation; it routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PairUserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, three views without ids in the table, and nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PairUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model. spinnerUserTypes comes from slot 1,
        // buttonPair from slot 2 and layoutEndOperation from slot 3.
        super(bindingComponent, root, 1
            , (FlatButton) bindings[10]
            , (RaisedButton) bindings[2]
            , (HeaderAndEditTextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (ScrollView) bindings[5]
            , (HeaderAndSpinnerView) bindings[1]
            , (SCTextView) bindings[12]
            , (SCTextViewNoLineSpacing) bindings[7]
            , (View) bindings[4]
            );
        // Clears the lookup tags on the bound views and the root.
        this.buttonPair.setTag(null);
        this.layoutEndOperation.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerUserTypes.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1ValueChangeListenerAttrChanged = new HeaderAndSpinnerListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets the flags to 0x4, so the first pass attaches the listeners and writes both values.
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
        // 847 is the only id accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.users.viewmodel.PairUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PairUserViewModel ViewModel) {
        // Makes local slot 0 observe the new model, so its notifications arrive in onFieldChange
        // with localFieldId 0. A null model is allowed; the next pass then disables buttonPair and
        // gives the spinner a null value.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both the pair-enabled flag and the user type.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 847 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.users.viewmodel.PairUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PairUserViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1 and refreshes both values, while field 610 sets 0x2 and refreshes only
        // the button. For example, flags of 0x2 give 0x2 & 0x7 != 0, so the button updates, but
        // 0x2 & 0x5 == 0, so the spinner is left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 610: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.users.viewmodel.PairUserViewModel viewModel = mViewModel;
        boolean viewModelPairEnabled = false;
        java.lang.Integer viewModelGetUserTypeSelected = null;

        // 0x7 matches any of the three bits, and pairEnabled is read for every one of them.
        if ((dirtyFlags & 0x7L) != 0) {



                // The user type is read only for bits 0x1 or 0x4. On a pass with only 0x2 it stays
                // null, but it is not used then, because the spinner write needs the same mask.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUserTypeSelected()
                        viewModelGetUserTypeSelected = viewModel.getUserTypeSelected();
                    }
                }
                // A null model leaves viewModelPairEnabled false, so buttonPair ends up disabled.
                if (viewModel != null) {
                    // read viewModel.pairEnabled
                    viewModelPairEnabled = viewModel.isPairEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonPair.setEnabled(viewModelPairEnabled);
        }
        // Listeners are attached only on a pass that includes 0x4, which only invalidateAll sets
        // here. setViewModel and field changes never attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutEndOperation.setOnClickListener(mCallback3);
                com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerUserTypes, mboundView1ValueChangeListenerAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes null when there is no model.
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValue(this.spinnerUserTypes, viewModelGetUserTypeSelected);
        }
    }

    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, View parent, View view, int position) {
        // Reads the model at callback time, so selections go to whichever model is current. With
        // no model the selection is dropped, and sourceId is ignored.
        PairUserViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // The list position is passed through as the user type: selecting the third entry
            // calls setUserType(2).
            viewModel.setUserType(position);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // clicks on the end operation layout trigger nothing
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
