/*
 * Binds a wizard card that shows two texts from one view model: a localized label and a localized
 * value label. The model is observed as local field 0; a whole-object change sets bit 0x1, a
 * change reported under field id 838 sets only 0x2, and 0x4 marks a full rebind. executeBindings
 * then reads and writes only what the set bits require, so a change to the value alone leaves the
 * first text untouched.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.viewModel.AccessPointVariableWizardCardViewModel;

public class AccessPointVariableWizardCardViewBindingImpl extends AccessPointVariableWizardCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no views that have only an id, mapBindings finds all three views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView2;

    public AccessPointVariableWizardCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointVariableWizardCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for observing the view model; no views are passed to
        // the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; executeBindings treats it like both of the other
                // bits at once.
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
        // Any id other than 847 is refused, and the method returns false.
        if (847 == variableId) {
            setViewModel((AccessPointVariableWizardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointVariableWizardCardViewModel ViewModel) {
        // Moves observation to the new view model, or stops it when ViewModel is null.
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
                return onChangeViewModel((AccessPointVariableWizardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointVariableWizardCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model as changed, which refreshes both texts.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 838: {
                // only the value label depends on this flag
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
        // Taking a snapshot and clearing it under the lock means changes made during this pass set
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLocalizedLabel = null;
        AccessPointVariableWizardCardViewModel viewModel = mViewModel;
        String viewModelValueLocalizedLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.valueLocalizedLabel
                    viewModelValueLocalizedLabel = viewModel.getValueLocalizedLabel();
                }
            // 0x5 leaves out the value-only bit 0x2. Example: flags of 0x2 give 0x2 & 0x7 = 2, so
            // the value label is read, but 0x2 & 0x5 = 0, so localizedLabel is neither read nor
            // written.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localizedLabel
                        viewModelLocalizedLabel = viewModel.getLocalizedLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocalizedLabel);
        }
        // The value text is refreshed on any bit, including a change reported under 838 alone.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelValueLocalizedLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
