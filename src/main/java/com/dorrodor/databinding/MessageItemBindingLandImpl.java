/*
 * Binds a four-view variant of message_item to one MessageItemViewModel. The notification drawable
 * is drawn as the start compound drawable of the type text instead of a separate image. When
 * isEventNameVisible is false, the event name is hidden with INVISIBLE, which keeps its space.
 * Dirty tracking is the same: bit 0x1 comes from setViewModel or a field-0 notification, bit 0x2
 * from invalidateAll. Either bit makes executeBindings re-read all properties and update every
 * view at once.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageItemBindingLandImpl extends MessageItemBinding {

    /**
     * Nothing is included and no views are found by id alone; mapBindings relies on tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;

    /**
     * All bits set initially, so a pending rebind is reported before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    public MessageItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 container, 1 type text, 2 event name, 3 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable local field for the model; the superclass receives no views.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view for later lookups.
        setRootTag(root);
        // Forces the first pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings checks only 0x3.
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
        // Any variable id other than 847 is rejected with false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.messages.list.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.messages.list.MessageItemViewModel ViewModel) {
        // Re-registers the observer on the new model, dropping the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel change to listeners on this binding.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.messages.list.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.messages.list.MessageItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty; others are reported as
        // unhandled.
        if (fieldId == 0) {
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
        // The mask is read and reset under one lock so changes made mid-pass survive.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelEventName = null;
        android.graphics.drawable.Drawable viewModelNotificationDrawable = null;
        boolean booleanObj = false;
        int mboundView2AndroidViewVISIBLEMboundView2AndroidViewINVISIBLE = 0;
        com.dorrodor.installer.messages.list.MessageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notificationDrawable
                    viewModelNotificationDrawable = viewModel.getNotificationDrawable();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                    // read viewModel.eventNameVisible
                    booleanObj = viewModel.isEventNameVisible();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(booleanObj) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.eventNameVisible ? View.VISIBLE : View.INVISIBLE
                mboundView2AndroidViewVISIBLEMboundView2AndroidViewINVISIBLE = ((booleanObj) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable and the type text go on the same view, so the icon sits before the type
            // label; a null drawable removes the start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, viewModelNotificationDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEventName);
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEMboundView2AndroidViewINVISIBLE);
            // With a null model, all three texts and the start drawable are cleared, and the event
            // name becomes INVISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.eventNameVisible is false
        flag 3 (0x8L): viewModel.eventNameVisible is true
    flag mapping end*/
}
