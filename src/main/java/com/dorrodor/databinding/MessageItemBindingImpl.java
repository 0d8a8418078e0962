/*
 * Binds a message_item tree of five views to one MessageItemViewModel: a container, an icon image,
 * and text views for type, event name and date. Only two dirty bits decide the work. setViewModel
 * or a whole-object notification (field id 0) sets 0x1, and invalidateAll sets 0x2. Either one
 * makes executeBindings re-read every property and push all values. When isEventNameVisible is
 * false, the event name view is hidden with GONE. Other per-property notifications are not
 * handled, so the views refresh only through those three paths.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageItemBindingImpl extends MessageItemBinding {

    /**
     * No included layouts or id-only views, so only the tagged views are mapped.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;

    /**
     * Starts fully set so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 container, 1 image, 2 type, 3 event name, 4 date, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field for the registered view model; no views go to the superclass.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls within the 0x3 mask executeBindings
                // tests.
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
        // Only variable id 847 (viewModel) is accepted; others return false.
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
        // Switches the change observer to the new model at local field 0, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that viewModel was replaced.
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
        // Only field id 0 marks the binding dirty; a notification for any single property returns
        // false and leaves the views as they are.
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
        // Taking and clearing the mask together keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelEventName = null;
        android.graphics.drawable.Drawable viewModelNotificationDrawable = null;
        boolean booleanObj = false;
        int mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = 0;
        com.dorrodor.installer.messages.list.MessageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelType = null;

        // Any pending bit triggers a full read, since 0x3 covers both the model bit and the
        // full-rebind bit.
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

                // read viewModel.eventNameVisible ? View.VISIBLE : View.GONE
                mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = ((booleanObj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null model, every text and the image are cleared, and booleanObj stays false, so
        // the event name view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelNotificationDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEventName);
            this.mboundView3.setVisibility(mboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.eventNameVisible is false
        flag 3 (0x8L): viewModel.eventNameVisible is true
    flag mapping end*/
}
