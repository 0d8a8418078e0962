/*
 * Keeps the six views of the installer pending card in step with an InstallerPendingCardViewModel.
 * setViewModel and the model's property-change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits, calls only the getters whose bits are set and
 * writes the matching views. The bits are 0x1 for the whole model, 0x2 for showPendingLabel, 0x4
 * for title, 0x8 for email, 0x10 for statusLocalized and 0x20 for a full invalidation. Every mask
 * in executeBindings includes 0x1 and 0x20, so either of them refreshes all views. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.organization.details.installers.InstallerPendingCardViewModel;
import com.dorrodor.utils.SCColor;

public class InstallerPendingCardBindingImpl extends InstallerPendingCardBinding {

    /**
     * Both are null, so there are no included layouts and views are found only by their binding
     * tags, not by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SCTextView pendingLabelView;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final SCTextView titleView;
    @NonNull
    private final SCTextView emailView;
    @NonNull
    private final SCTextView statusView;

    /**
     * mapBindings returns six views, indexed from 0 for the root card to 5 for the status text.
     */
    public InstallerPendingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InstallerPendingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed view model.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            );
        // The tags used to find these views are cleared now that each view is held in a field.
        this.cardViewAccessPoint.setTag(null);
        this.pendingLabelView = (SCTextView) bindings[1];
        this.pendingLabelView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (SCTextView) bindings[3];
        this.titleView.setTag(null);
        this.emailView = (SCTextView) bindings[4];
        this.emailView.setTag(null);
        this.statusView = (SCTextView) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled with defaults even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x20 alone matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 847 is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((InstallerPendingCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener moves to the new model first; then the field is stored and bit 0x1 marks every
     * view dirty before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable InstallerPendingCardViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 847, that setVariable accepts.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InstallerPendingCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the field ids listed; an unknown id sets no bit and causes no rebind.
     * Example: fieldId 260 sets 0x8, and in the next pass only the 0x29 mask matches it, so only
     * emailView is rewritten.
     */
    private boolean onChangeViewModel(InstallerPendingCardViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showPendingLabel
        else if (fieldId == 725) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 797) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // email
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // statusLocalized
        else if (fieldId == 763) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a null view model, every local keeps its default: texts and drawables null, color 0,
     * showPendingLabel false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusLocalized = null;
        Drawable iconBackgroundDrawable = null;
        java.lang.String title = null;
        InstallerPendingCardViewModel mViewModel = this.mViewModel;
        int mViewModelColorStatusGetInt = 0;
        Drawable icon = null;
        SCColor mViewModelColorStatus = null;
        boolean mViewModelShowPendingLabel = false;
        int pendingLabelVisibility = 0;
        java.lang.String email = null;
        int iconVisibility = 0;

        // 0x3f covers all six input bits; with none of them set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.email
                            email = mViewModel.getEmail();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.statusLocalized
                            statusLocalized = mViewModel.getStatusLocalized();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (mViewModel != null) {
                            // read viewModel.title
                            title = mViewModel.getTitle();
                        }
                }
                // Icon, background and status color share mask 0x21, so only a whole-model change
                // or a full invalidation refreshes them, never a single-property notification.
                if ((dirtyFlags & 0x21L) != 0) {


                        if (mViewModel != null) {
                            // read viewModel.icon
                            icon = mViewModel.getIcon();
                            // read viewModel.iconBackgroundDrawable
                            iconBackgroundDrawable = mViewModel.getIconBackgroundDrawable();


                            // read viewModel.colorStatus
                            mViewModelColorStatus = mViewModel.getColorStatus();
                        }


                        // colorStatus can be null even when a model is present; the color then
                        // stays 0.
                        if (mViewModelColorStatus != null) {
                            // read viewModel.colorStatus.get()
                            mViewModelColorStatusGetInt = mViewModelColorStatus.get();
                        }
                }
                // Mask 0x23 adds the showPendingLabel bit to the two shared bits.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.showPendingLabel
                            mViewModelShowPendingLabel = mViewModel.getShowPendingLabel();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(mViewModelShowPendingLabel) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // Example: showPendingLabel true makes the pending label VISIBLE and the
                        // icon GONE; false does the reverse, so exactly one of the two is shown.
                        pendingLabelVisibility = ((mViewModelShowPendingLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !viewModel.showPendingLabel
                    boolean viewModelShowPendingLabelNot = !mViewModelShowPendingLabel;
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelShowPendingLabelNot) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        iconVisibility = ((viewModelShowPendingLabelNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The same background drawable is set on both the pending label and the icon.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.pendingLabelView, iconBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.iconView, iconBackgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);

            this.statusView.setTextColor(mViewModelColorStatusGetInt);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.pendingLabelView.setVisibility(pendingLabelVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        // Each text is written only when its own bit, 0x1 or 0x20 is set; dirty bits of 0x4 reach
        // this block but skip the email and status blocks.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, statusLocalized);
        }
    }
}
