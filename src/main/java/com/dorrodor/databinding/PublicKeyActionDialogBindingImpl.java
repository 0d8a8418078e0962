/*
 * Binds a PublicKeyActionDialogViewModel to a scroll view that holds two text views and two
 * RaisedButtons. setViewModel makes the view model the one observed object and marks it dirty. Its
 * property callbacks arrive in onFieldChange, which turns each known field id into a bit in
 * mDirtyFlags. executeBindings then takes and clears those bits, calls only the getters whose bits
 * are set, and writes the results to the views. Bit 0x1 stands for the whole view model and 0x80
 * for invalidateAll; both are in every mask, so either one refreshes every view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class PublicKeyActionDialogBindingImpl extends PublicKeyActionDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression, mapped to slots 5 to 7 of the bindings
        // array; slots 0 to 4 hold the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerSetDefault, 5);
        sViewsWithIds.put(R.id.view_tabs_separator, 6);
        sViewsWithIds.put(R.id.containerDelete, 7);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final RaisedButton mboundView2;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final RaisedButton mboundView4;
    /**
     * Holds one bit per observed property plus 0x80 for a full refresh. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x80. Every read and write of it
     * takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public PublicKeyActionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the five tagged views (slots 0 to 4) plus the three
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PublicKeyActionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects; slot 0 is the view model, as used by
        // updateRegistration and onFieldChange. Slots 7, 5 and 6 hold containerDelete,
        // containerSetDefault and view_tabs_separator, following the sViewsWithIds mapping.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings used the tag only to find this view, so it is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.RaisedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.RaisedButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views show the view model's state, or the null
        // defaults, before any property change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them: 0x80 alone is enough because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 847: id of the viewModel variable
        if (847 == variableId) {
            // The cast throws ClassCastException if some other type is passed under id 847.
            setViewModel((com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel ViewModel) {
        // Registers this binding's listener on the view model in slot 0, so its property changes
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports that the viewModel variable (847) changed, then requests a rebind that will see
        // bit 0x1.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered; any other slot returns false, and then no rebind
                // follows.
                return onChangeViewModel((com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel ViewModel, int fieldId) {
        // Each handled id returns true, which schedules a rebind. It also sets one bit, and the
        // masks in executeBindings use that bit to limit what is read again. 421 sets 0x2, which
        // refreshes the default-key message visibility (mask 0x83). 443 and 436 set 0x4 and 0x8,
        // which refresh the set-default button's enabled state (0x8d). 422, 208 and 205 set 0x10,
        // 0x20 and 0x40, which refresh the delete message visibility (0x91), its text (0xa1) and
        // the delete button's enabled state (0xc1).
        if (fieldId == com.dorrodor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 443) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 436) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 422) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: false flags, GONE
        // visibility, null listeners and null text.
        int ViewModelDeletePublicKeyMessageVisibility21 = 0;
        boolean ViewModelIsMobilePublicKey = false;
        android.view.View.OnClickListener ViewModelOnSetAsDefaultPublicKey = null;
        boolean ViewModelIsDeleteButtonEnable = false;
        boolean isPublicKeyDefault = false;
        int ViewModelIsDefaultPublicKeyMessageVisibili = 0;
        android.view.View.OnClickListener ViewModelOnRemovePublicKey = null;
        java.lang.String ViewModelDeletePublicKeyMessage = null;
        com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel ViewModel = mViewModel;
        boolean isDeletePublicKeyMessageVisible = false;
        boolean isDefaultPublicKeyMessageVisible = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x8d combines 0x80, 0x8, 0x4 and 0x1.
            if ((dirtyFlags & 0x8dL) != 0) {
                // read ViewModel.isPublicKeyDefault

                if (ViewModel != null) {
                    // read ViewModel.isPublicKeyDefault
                    isPublicKeyDefault = ViewModel.getIsPublicKeyDefault();
                } else {
                    isPublicKeyDefault = false;
                }
                // read !ViewModel.isPublicKeyDefault
                if ((dirtyFlags & 0x8dL) != 0) {
                    if (!isPublicKeyDefault) {
                        // 0x800 marks the not-default branch. isMobilePublicKey is read below only
                        // in that case, because when the key is the default the && in the enabled
                        // expression is false anyway.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }


            if ((dirtyFlags & 0x83L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isDefaultPublicKeyMessageVisible
                    isDefaultPublicKeyMessageVisible = ViewModel.getIsDefaultPublicKeyMessageVisible();
                } else {
                    isDefaultPublicKeyMessageVisible = false;
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (isDefaultPublicKeyMessageVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read ViewModel.isDefaultPublicKeyMessageVisible ? View.VISIBLE : View.GONE
                ViewModelIsDefaultPublicKeyMessageVisibili = ((isDefaultPublicKeyMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Both click listeners are read only on a whole-model change (0x1) or invalidateAll
            // (0x80); no single field id refreshes them.
            if ((dirtyFlags & 0x81L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.onSetAsDefaultPublicKey
                    ViewModelOnSetAsDefaultPublicKey = ViewModel.getOnSetAsDefaultPublicKey();
                    // read ViewModel.onRemovePublicKey
                    ViewModelOnRemovePublicKey = ViewModel.getOnRemovePublicKey();
                }
            }


            if ((dirtyFlags & 0xc1L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.deleteButtonEnable
                    ViewModelIsDeleteButtonEnable = ViewModel.getDeleteButtonEnable();
                }
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.deletePublicKeyMessage
                    ViewModelDeletePublicKeyMessage = ViewModel.getDeletePublicKeyMessage();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isDeletePublicKeyMessageVisible
                    isDeletePublicKeyMessageVisible = ViewModel.getIsDeletePublicKeyMessageVisible();
                } else {
                    isDeletePublicKeyMessageVisible = false;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (isDeletePublicKeyMessageVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read ViewModel.isDeletePublicKeyMessageVisible ? View.VISIBLE : View.GONE
                ViewModelDeletePublicKeyMessageVisibility21 = ((isDeletePublicKeyMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: isPublicKeyDefault false and isMobilePublicKey true give setEnabled(true). When
        // isPublicKeyDefault is true this block is skipped, ViewModelIsMobilePublicKey stays
        // false, and the button is disabled.
        if ((dirtyFlags & 0x800L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.isMobilePublicKey
                ViewModelIsMobilePublicKey = ViewModel.getIsMobilePublicKey();
            }
        }

        if ((dirtyFlags & 0x83L) != 0) {

            // A null view model leaves the value at GONE, which hides the default-key message.
            this.mboundView1.setVisibility(ViewModelIsDefaultPublicKeyMessageVisibili);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            this.mboundView2.setEnabled(((!isPublicKeyDefault) && (ViewModelIsMobilePublicKey)));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // When the view model is null, both listeners are null and any earlier click listeners
            // are cleared.
            this.mboundView2.setOnClickListener(ViewModelOnSetAsDefaultPublicKey);
            this.mboundView4.setOnClickListener(ViewModelOnRemovePublicKey);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setVisibility(ViewModelDeletePublicKeyMessageVisibility21);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // TextViewBindingAdapter.setText calls setText only when the new text differs from
            // what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelDeletePublicKeyMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model leaves this false, so the delete button is disabled.
            this.mboundView4.setEnabled(ViewModelIsDeleteButtonEnable);
        }
    }
}
