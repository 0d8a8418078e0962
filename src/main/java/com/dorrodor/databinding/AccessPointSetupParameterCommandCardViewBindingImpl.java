/*
 * Binds a card layout by observing one card view model. On each rebind it copies the nested
 * command view model's password flag, title, icon, icon background and persistent flag onto five
 * views. setViewModel and onChangeViewModel only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the views.
 * The constructor calls invalidateAll last so the first pass writes every view even before any
 * view model is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.BR;
import com.dorrodor.R.ViewIds;

public class AccessPointSetupParameterCommandCardViewBindingImpl extends AccessPointSetupParameterCommandCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids that carry no binding tag to slots 5 and 6 of the bindings array,
        // which the constructor hands to the base class; slots 0 to 4 are the tagged views cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_view, 5);
        sViewsWithIds.put(ViewIds.view_animated_background, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public AccessPointSetupParameterCommandCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 7 slots, one per view that
        // this class or its base keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterCommandCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the view model; there are no child bindings
            // here to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one, so later
        // change notices arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; it lies inside the 0x3 mask, so the next
            // pass rereads every value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel ViewModel, int fieldId) {
        // Only a whole-object notice marks the binding dirty; a notice for one named property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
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
            // Copying and clearing in one locked step means a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPasswordRequiredViewVISIBLEViewGONE = 0;
        int booleanPersistentViewViewGONE = 0;
        java.lang.String viewModelCommandViewModelTitle = null;
        com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel viewModelCommandViewModel = null;
        android.graphics.drawable.Drawable viewModelCommandViewModelIconBackgroundDrawable = null;
        boolean viewModelPasswordRequired = false;
        com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel viewModel = mViewModel;
        boolean booleanPersistent = false;
        android.graphics.drawable.Drawable viewModelCommandViewModelIcon = null;

        // 0x3 covers both a replaced view model (0x1) and a full rebind (0x2), so every value
        // below is recomputed on either one.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, or a null command view model, the defaults above stay:
                // both flags false, so both flagged views become GONE, and the title and both
                // drawables are null.
                if (viewModel != null) {
                    // read viewModel.commandViewModel
                    viewModelCommandViewModel = viewModel.getCommandViewModel();
                }


                if (viewModelCommandViewModel != null) {
                    // read viewModel.commandViewModel.passwordRequired
                    viewModelPasswordRequired = viewModelCommandViewModel.getPasswordRequired();
                    // read viewModel.commandViewModel.title
                    viewModelCommandViewModelTitle = viewModelCommandViewModel.getTitle();
                    // read viewModel.commandViewModel.iconBackgroundDrawable
                    viewModelCommandViewModelIconBackgroundDrawable = viewModelCommandViewModel.getIconBackgroundDrawable();
                    // read viewModel.commandViewModel.icon
                    viewModelCommandViewModelIcon = viewModelCommandViewModel.getIcon();
                    // read viewModel.commandViewModel.persistent
                    booleanPersistent = viewModelCommandViewModel.isPersistent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPasswordRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanPersistent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.commandViewModel.passwordRequired ? View.VISIBLE : View.GONE
                viewModelPasswordRequiredViewVISIBLEViewGONE = ((viewModelPasswordRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.commandViewModel.persistent ? View.VISIBLE : View.GONE
                booleanPersistentViewViewGONE = ((booleanPersistent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together because a single bit group drives them all; the
            // icon background and the icon both go to the same image view through the library
            // adapters.
            this.mboundView1.setVisibility(viewModelPasswordRequiredViewVISIBLEViewGONE);
            this.mboundView2.setText(viewModelCommandViewModelTitle);
            this.mboundView3.setVisibility(booleanPersistentViewViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelCommandViewModelIconBackgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelCommandViewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
