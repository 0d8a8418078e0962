/*
 * Binds a PendingAssignmentItemViewModel to the pending assignment item. The image resource
 * becomes imageView's drawable, and the assigned-item count becomes the badge text and sets the
 * badge's visibility. setViewModel registers the model for change callbacks and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rewrites all three view properties when either bit is set.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentItemViewModel;

public class PendingAssignmentItemBindingImpl extends PendingAssignmentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to array slots; slots 1 and 2 (imageView and textViewBadge) are not listed
        // here, and those two views and the root have their tags cleared in the constructor.
        sViewsWithIds.put(R.ViewIds.linear_layout, 3);
        sViewsWithIds.put(R.ViewIds.image_view_container, 4);
        sViewsWithIds.put(R.ViewIds.image_view_background, 5);
        sViewsWithIds.put(R.ViewIds.text_view_assignment, 6);
        sViewsWithIds.put(R.ViewIds.text_view_date, 7);
        sViewsWithIds.put(R.ViewIds.view_separator, 8);
    }

    // views
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PendingAssignmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PendingAssignmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which setViewModel uses. The arguments
        // follow the superclass parameter order, not slot order; for example, textViewBadge comes
        // from slot 2 but is passed sixth.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayoutCompat) bindings[3]
                , (SCTextView) bindings[6]
                , (SCTextView) bindings[2]
                , (SCTextView) bindings[7]
                , (View) bindings[8]);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBadge.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 847 is accepted, and any other id returns false; the value is cast, so an object
        // of another type throws ClassCastException.
        if (847 == variableId) {
            setViewModel((PendingAssignmentItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PendingAssignmentItemViewModel viewModel) {
        // Moves the observed object in slot 0 to the new view model, so later property changes
        // from it reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PendingAssignmentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PendingAssignmentItemViewModel viewModel, int fieldId) {
        // Any other field id returns false and leaves the flags untouched, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageVal = 0;
        String viewModelNumberOfAssignedItemsGet = null;
        boolean viewModelNumberOfAssignedItemsBoolean0 = false;
        Drawable viewModelImageGetDrawable1 = null;
        int viewModelNumberOfAssignedItemsBooleanViewGone1 = 0;
        PendingAssignmentItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the count stays null and the image id stays 0, so the badge
            // is hidden and imageView gets a null drawable.
            if (viewModel != null) {
                // read viewModel.numberOfAssignedItems
                viewModelNumberOfAssignedItemsGet = viewModel.getNumberOfAssignedItems();
                // read viewModel.image
                viewModelImageVal = viewModel.getImage();
            }

            viewModelNumberOfAssignedItemsBoolean0 = viewModelNumberOfAssignedItemsGet == null;
            // An image id of 0 yields a null drawable; a nonzero id is resolved against the root
            // view's context.
            viewModelImageGetDrawable1 = (viewModelImageVal != 0) ? ContextCompat.getDrawable(getRoot().getContext(), viewModelImageVal) : null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelNumberOfAssignedItemsBoolean0 ? 0x8L : 0x4L;
            }
            // the badge is hidden when there is no count
            viewModelNumberOfAssignedItemsBooleanViewGone1 = viewModelNumberOfAssignedItemsBoolean0 ? View.GONE : View.VISIBLE;
        }
        // Both triggers share mask 0x3, so invalidateAll (2 & 3 = 2) and setViewModel (1 & 3 = 1)
        // each rewrite all three properties.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelImageGetDrawable1);
            TextViewBindingAdapter.setText(this.textViewBadge, viewModelNumberOfAssignedItemsGet);
            this.textViewBadge.setVisibility(viewModelNumberOfAssignedItemsBooleanViewGone1);
        }
    }

}
