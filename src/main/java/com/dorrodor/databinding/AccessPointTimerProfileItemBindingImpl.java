/*
 * Binds an access point timer profile item to its view model: it shows or hides an error icon and
 * the status text, and fills in the identifier, the name, the status label and the status colour.
 * Setting or changing the view model only ORs bits into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads each view-model getter once and writes
 * all the views together. The view model is observed as local field 0, so a whole-object change
 * from it re-runs the same full pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfileItemViewModel;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.utils.SCColor;

public class AccessPointTimerProfileItemBindingImpl extends AccessPointTimerProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here; switch_btn goes to
        // slot 5, and the other views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_btn, 5);
    }

    public AccessPointTimerProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six slots, one for each view the
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointTimerProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model; slot 1 is the
        // identifier and slot 3 the name, both of the same view type.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (SwitchCompat) bindings[5]
            , (SCTextViewNoLineSpacing) bindings[1]
            , (SCTextViewNoLineSpacing) bindings[3]
            , (SCTextView) bindings[4]
            );
        // Clears the tags that were used to find these views; switchBtn is skipped because it was
        // located by id, not by tag.
        this.cardViewAccessPoint.setTag(null);
        this.errorView.setTag(null);
        this.textViewIdentifier.setTag(null);
        this.textViewName.setTag(null);
        this.textViewStatus.setTag(null);
        // Records this binding on the root view so later bind calls on that view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the view-model bit 0x1 it forms the
                // 0x3 mask that executeBindings tests.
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
        // 847 is the only variable id this layout accepts; any other id returns false so the
        // caller knows it was ignored.
        if (847 == variableId) {
            setViewModel((AccessPointTimerProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointTimerProfileItemViewModel ViewModel) {
        // Moves the property-change listener off the previous view model and onto this one, or
        // drops it when ViewModel is null.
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
                return onChangeViewModel((AccessPointTimerProfileItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointTimerProfileItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the whole view model, so everything is rebound;
            // other field ids are ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessPointTimerProfileItemViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: errorView gets 0, which is
        // View.VISIBLE, the texts become null, the status is hidden and the text colour becomes 0.
        int viewModelErrorVisibility = 0;
        SCColor viewModelStatusColor = null;
        int viewModelStatusColorGet = 0;
        boolean viewModelStatusVisible = false;
        String viewModelIdentifier = null;
        int statusVisibilityViewIntGone = 0;
        String viewModelName = null;
        String viewModelStatusLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.isStatusVisible();
                    // read viewModel.identifier
                    viewModelIdentifier = viewModel.getIdentifier();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.getStatusLabel(getRoot().getContext())
                    viewModelStatusLabel = viewModel.getStatusLabel(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStatusVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null SCColor leaves the colour at 0 rather than calling get on it.
            if (viewModelStatusColor != null) {
                // read viewModel.statusColor.get()
                viewModelStatusColorGet = viewModelStatusColor.get();
            }
            // read viewModel.statusVisible ? View.VISIBLE : View.GONE
            statusVisibilityViewIntGone = ((viewModelStatusVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Any bit in 0x3 rewrites all six view properties together, so no view keeps a value from
        // a previous view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorView.setVisibility(viewModelErrorVisibility);
            TextViewBindingAdapter.setText(this.textViewIdentifier, viewModelIdentifier);
            TextViewBindingAdapter.setText(this.textViewName, viewModelName);
            this.textViewStatus.setVisibility(statusVisibilityViewIntGone);
            TextViewBindingAdapter.setText(this.textViewStatus, viewModelStatusLabel);
            this.textViewStatus.setTextColor(viewModelStatusColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
