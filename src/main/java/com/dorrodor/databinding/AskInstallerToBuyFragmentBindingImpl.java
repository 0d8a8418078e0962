/*
 * Binds the fragment layout to an AskInstallerForBuyViewModel. The purchase code goes into a text
 * view and the empty-collection visibility into an EmptyCollectionView, while the swipe-refresh
 * layout and the recycler view are only exposed as fields. The view model sits in observable slot
 * 0: setViewModel and onFieldChange set dirty bits, and executeBindings clears them and writes
 * only the views those bits select. Bit 0x4 is the full refresh, which also sets the empty view's
 * image and title and the root's click callback.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AskInstallerToBuyFragmentBindingImpl extends AskInstallerToBuyFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe-refresh layout and the recycler view are found by their ids at indices 3 and
        // 4, which match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AskInstallerToBuyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 root LinearLayout, 1 purchase code text, 2 empty view, 3 swipe refresh, 4
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AskInstallerToBuyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Views 0 to 2 have their tags reset; views 3 and 4, which are found through
        // sViewsWithIds, are left untouched.
        this.emptyCollection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it already exists when the first full
        // pass attaches it to the root view.
        mCallback1 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so the next pass runs the one-time setup and also refreshes both
                // view-model values, because masks 0x5 and 0x7 both contain 0x4.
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
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel ViewModel) {
        // Registers the new view model in slot 0 so that its property changes reach onFieldChange;
        // passing null stops observing.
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
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel ViewModel, int fieldId) {
        // Besides whole-view-model changes (0), only id 646 is tracked. It sets 0x2, which updates
        // the purchase code text but not the empty view, because 0x2 lies outside mask 0x5. Any
        // other id returns false.
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 646) {
            // purchaseCode
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel viewModel = mViewModel;
        java.lang.String viewModelPurchaseCode = null;
        int viewModelEmptyCollectionVisibility = 0;

        // The purchase code is read for any dirty bit, but emptyCollectionVisibility is read only
        // under 0x5; for example, dirtyFlags 0x2 reads the code and leaves the visibility at its
        // unused default of 0.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.purchaseCode
                viewModelPurchaseCode = viewModel.getPurchaseCode();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
            }
        }
        // Only invalidateAll sets 0x4, so the image, the empty title and the root click listener
        // are applied on a full refresh and not on view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_mn_users);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.askInstallerToBuy_noItems);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a full refresh or when the view model is replaced; with a null view model
            // the visibility passed is 0.
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPurchaseCode);
        }
    }
    // the root click is bound but does nothing
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.purchaseCode
        flag 2 (0x4L): null
    flag mapping end*/
}
