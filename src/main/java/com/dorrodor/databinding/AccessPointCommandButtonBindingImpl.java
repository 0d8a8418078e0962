/*
 * Implements the command button binding. It maps six views, exposes the animated background at
 * index 5 and keeps the other five private. On each rebind it copies the view model's title, icon,
 * icon background and two flags onto those views. The model is not registered as observed, so only
 * setViewModel or invalidateAll mark the binding dirty, and later changes inside the model reach
 * the views only after one of those calls. executeBindings uses a single mask, 0x3, so every pass
 * rereads all five properties.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointCommandButtonBindingImpl extends AccessPointCommandButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_animated_background has no binding expression, so it is found by id and stored at
        // index 5; indexes 0 to 4 are tagged views.
        sViewsWithIds.put(R.ViewIds.view_animated_background, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public AccessPointCommandButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card root, two images, two text views and the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointCommandButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
                // 0x2 marks a full invalidation; together with 0x1 from setViewModel it makes up
                // the 0x3 mask in executeBindings.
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
        // Only the view model id 847 is accepted; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel ViewModel) {
        // No updateRegistration here, so the model's own change notifications are not listened to.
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
        }
        // Always false, since no local field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setViewModel during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPersistent = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        int viewModelPasswordRequiredBooleanViewVISIBLEViewGONE = 0;
        com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIconBackgroundDrawable = null;
        boolean viewModelPasswordRequired = false;
        int viewModelPersistentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: no title or drawables, and both
                // flagged views GONE.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.persistent
                    viewModelPersistent = viewModel.isPersistent();
                    // read viewModel.iconBackgroundDrawable
                    viewModelIconBackgroundDrawable = viewModel.getIconBackgroundDrawable();
                    // read viewModel.passwordRequired
                    viewModelPasswordRequired = viewModel.getPasswordRequired();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPersistent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPasswordRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.persistent ? View.VISIBLE : View.GONE
                viewModelPersistentViewVISIBLEViewGONE = ((viewModelPersistent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.passwordRequired ? View.VISIBLE : View.GONE
                viewModelPasswordRequiredBooleanViewVISIBLEViewGONE = ((viewModelPasswordRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The password flag drives mboundView1's visibility and the persistent flag drives
            // mboundView3's, while the title goes to mboundView2.
            this.mboundView1.setVisibility(viewModelPasswordRequiredBooleanViewVISIBLEViewGONE);
            this.mboundView2.setText(viewModelTitle);
            this.mboundView3.setVisibility(viewModelPersistentViewVISIBLEViewGONE);
            // The background is set before the drawable; both go to the same image view,
            // mboundView4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelIconBackgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
