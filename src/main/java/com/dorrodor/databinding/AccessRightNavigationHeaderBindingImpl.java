/*
 * Binds an AccessRightNavigationHeaderViewModel to a header row: top and bottom labels, which of
 * the bottom label, user image and status view are shown, and a back button that calls into the
 * view model. setViewModel and observed changes set one dirty bit and request a rebind.
 * executeBindings then recomputes every value from the current view model, using the root view's
 * context for the label text. A null view model blanks the labels, hides the three optional views
 * and removes the back click listener.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.BR;
import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel;

public class AccessRightNavigationHeaderBindingImpl extends AccessRightNavigationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six id-tagged views in slots 1 to 6 plus the root in slot 0, so mapBindings is given a
        // length of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back, 1);
        sViewsWithIds.put(R.id.container_image_view, 2);
        sViewsWithIds.put(R.id.user_image_view, 3);
        sViewsWithIds.put(R.id.access_point_status_view, 4);
        sViewsWithIds.put(R.id.top_text_view, 5);
        sViewsWithIds.put(R.id.bottom_text_view, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AccessRightNavigationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccessRightNavigationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, so the slot indexes
        // here jump around; each cast must match the slot given to that id above.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[4]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel viewModel) {
        // Swaps the change listener to the new view model, or removes it for null, so its later
        // notifications dirty this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification, whatever field it names, sets the one dirty bit; returning true
        // triggers the rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Copied into a final local so the click lambda below keeps the view model that was
            // current during this pass; a later setViewModel replaces the listener on the next
            // pass.
            final AccessRightNavigationHeaderViewModel viewModel = mViewModel;
            // The labels are built from the view model with a context, taken from the root view so
            // it matches the context the layout was inflated with.
            android.content.Context context = getRoot().getContext();
            TextViewBindingAdapter.setText(this.topTextView, viewModel != null ? viewModel.getTopLabel(context) : null);
            TextViewBindingAdapter.setText(this.bottomTextView, viewModel != null ? viewModel.getBottomLabel(context) : null);
            // GONE instead of INVISIBLE, so hidden views give up their space; with no view model
            // all three optional views are hidden.
            this.bottomTextView.setVisibility(viewModel != null && viewModel.isBottomLabelVisible() ? View.VISIBLE : View.GONE);
            this.userImageView.setVisibility(viewModel != null && viewModel.isUserImageViewVisible() ? View.VISIBLE : View.GONE);
            this.accessPointStatusView.setVisibility(viewModel != null && viewModel.isAccessPointImageViewVisible() ? View.VISIBLE : View.GONE);
            // A null listener clears any earlier one, so the back button does nothing while no
            // view model is bound.
            this.imageViewBack.setOnClickListener(viewModel != null ? v -> viewModel.onBackPressed() : null);
        }
    }
}
