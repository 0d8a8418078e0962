/*
 * Binds a PublicKeyItemViewModel to a list row: an avatar icon, name and date texts, and three
 * icon views whose visibility follows boolean view-model flags. setViewModel observes the view
 * model in slot 0. onFieldChange maps each property id to a bit in mDirtyFlags, and
 * executeBindings calls only the getters whose bits are set before writing to the views. Bit 0x1
 * (whole model) and bit 0x40 (invalidateAll) are in every mask, so either one refreshes
 * everything.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class PublicKeyItemBindingImpl extends PublicKeyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 7 and 8; slots 0 to 6 are the tagged views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainerPublicItem, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40. It is read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PublicKeyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the seven tagged views plus mainContainerPublicItem and view_separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PublicKeyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: the avatar is slot 1,
        // the name slot 2 and the date slot 3, so each cast picks its view by index.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.dorrodor.common.view.components.SCTextView) bindings[3]
                , (com.dorrodor.common.view.components.SCTextView) bindings[2]
                , (android.view.View) bindings[8]
        );
        // Tags on all seven tagged views are cleared once mapBindings has found them, including
        // the three reached through inherited fields.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so each view shows the view model's state, or the null
        // defaults, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since mDirtyFlags never
            // starts at 0.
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
            // Any other id returns false to report that the variable is not part of this layout.
            setViewModel((com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel ViewModel) {
        // Attaches the property listener to this object in slot 0; later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 847 is the viewModel variable id, as in setVariable.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other slot falls through to false.
                return onChangeViewModel((com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel ViewModel, int fieldId) {
        // Each handled id returns true, which schedules a rebind, and sets a bit that limits the
        // work. 110 sets 0x2, which reloads the avatar drawable (mask 0x43). 203 sets 0x4 for the
        // date's visibility (0x45). 356 sets 0x8 for mboundView4 (0x49). 53 sets 0x10 for
        // mboundView5 (0x51). 420 sets 0x20 for mboundView6 (0x61). The name and date texts (0x41)
        // have no id of their own and change only with 0x1 or 0x40.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 356) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 420) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a change made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves these defaults: false flags, GONE visibility and null texts.
        // The avatar still gets a drawable, the phone icon.
        boolean ViewModelAlexaSmartHome = false;
        boolean ViewModelIsDefault = false;
        android.graphics.drawable.Drawable avatarImageAndroidDrawableDrawableViewModelBroswerRAndroidD = null;
        boolean ViewModelBroswer = false;
        int textViewDateAndroidVisibilityViewVISIBLE1 = 0;
        int ViewModelIsDefaultAndroidVisibilityViewVISIBLE2 = 0;
        java.lang.String ViewModelDate = null;
        boolean ViewModelGoogleHome = false;
        int mboundView6AndroidVisibilityViewVISIBLE4 = 0;
        int mboundView5AndroidVisibilityViewVISIBLE3 = 0;
        int mboundView4AndroidVisibilityViewVISIBLE1 = 0;
        com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel ViewModel = mViewModel;
        android.text.SpannableString ViewModelName = null;

        // Skips the four flag reads when none of bits 0x1 to 0x40 is set; the blocks after it test
        // their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.alexaSmartHome
                    ViewModelAlexaSmartHome = ViewModel.isAlexaSmartHome();
                } else {
                    ViewModelAlexaSmartHome = false;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (ViewModelAlexaSmartHome) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read alexaSmartHome ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibilityViewVISIBLE3 = ((ViewModelAlexaSmartHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // With a null view model, isDefault keeps its false default, so mboundView6 is set to
            // GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isDefault
                    ViewModelIsDefault = ViewModel.getIsDefault();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModelIsDefault) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read ViewModel.isDefault ? View.VISIBLE : View.GONE
                ViewModelIsDefaultAndroidVisibilityViewVISIBLE2 = ((ViewModelIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x43L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.broswer
                    ViewModelBroswer = ViewModel.isBroswer();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (ViewModelBroswer) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read ViewModel.broswer ? @androidx.annotation.DrawableRes R.drawable.ic_laptop_24px : @androidx.annotation.DrawableRes R.drawable.ic_phone_iphone_24px
                avatarImageAndroidDrawableDrawableViewModelBroswerRAndroidD = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), (ViewModelBroswer) ? (R.drawable.ic_laptop_24px) : (R.drawable.ic_phone_iphone_24px));
            }


            if ((dirtyFlags & 0x49L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.googleHome
                    ViewModelGoogleHome = ViewModel.isGoogleHome();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (ViewModelGoogleHome) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read ViewModel.googleHome ? View.VISIBLE : View.GONE
                mboundView4AndroidVisibilityViewVISIBLE1 = ((ViewModelGoogleHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        // Both texts are read together, and getDate is given the root view's Context.
        if ((dirtyFlags & 0x41L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.name
                ViewModelName = ViewModel.getName();
                // read ViewModel.date
                ViewModelDate = ViewModel.getDate(getRoot().getContext());
            }
        }


        if ((dirtyFlags & 0x45L) != 0) {

            // Declared inside this block because only the visibility value derived from it is used
            // later.
            boolean ViewModelDateVisible = false;
            if (ViewModel != null) {
                // read ViewModel.dateVisible
                ViewModelDateVisible = ViewModel.getDateVisible();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (ViewModelDateVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read ViewModel.dateVisible ? View.VISIBLE : View.GONE
            textViewDateAndroidVisibilityViewVISIBLE1 = ((ViewModelDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Replaces the avatar image with the drawable chosen above whenever bit 0x2, 0x1 or
            // 0x40 is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarImageAndroidDrawableDrawableViewModelBroswerRAndroidD);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidVisibilityViewVISIBLE1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView5.setVisibility(mboundView5AndroidVisibilityViewVISIBLE3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(ViewModelIsDefaultAndroidVisibilityViewVISIBLE2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null view model writes null text to both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, ViewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ViewModelName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // dateVisible false, or a null view model, hides the date with GONE.
            this.textViewDate.setVisibility(textViewDateAndroidVisibilityViewVISIBLE1);
        }
    }
}
