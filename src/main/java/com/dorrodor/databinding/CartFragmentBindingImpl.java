/*
 * Drives the cart screen from a CartViewModel. It observes the view model and the two included
 * bindings, turns each change into bits of mDirtyFlags, and on a rebind recomputes only the view
 * properties whose bits are set. The view model's showFooter controls the footer container.
 * isRecycleViewVisible shows the header and hides the empty-collection placeholder, or the
 * reverse. The view model is also handed down to the footer binding. Invalidation, pending-binding
 * checks, the lifecycle owner and execution all reach both nested bindings, so the screen is bound
 * as one unit.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;

public class CartFragmentBindingImpl extends CartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes the header at slot 3, and the view at slot 2
        // includes the footer at slot 4. swipe_refresh_layout and recycler_view are found by id at
        // 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cart_fragment_header_list"},
            new int[] {3},
            new int[] {R.layout.cart_fragment_header_list});
        sIncludes.setIncludes(2, 
            new String[] {"cart_fragment_footer"},
            new int[] {4},
            new int[] {R.layout.cart_fragment_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.ViewIds.recycler_view, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the onFieldChange cases: 0 is the header, 1 the footer, 2
        // the view model.
        super(bindingComponent, root, 3
            , (CartFragmentFooterBinding) bindings[4]
            , (CartFragmentHeaderListBinding) bindings[3]
            , (RelativeLayout) bindings[2]
            , (EmptyCollectionView) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Links the included bindings to this binding as their container.
        setContainedBinding(this.cartFragmentFooterInclude);
        setContainedBinding(this.cartFragmentHeader);
        this.containerFooter.setTag(null);
        this.emptyCollection.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll uses both nested binding fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every mask in executeBindings includes it, so a
                // full invalidation rebinds every property, including the fixed image and title.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so their views refresh in the same pass.
        cartFragmentHeader.invalidateAll();
        cartFragmentFooterInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits of its own, this binding reports pending work while either
        // included binding is dirty.
        if (cartFragmentHeader.hasPendingBindings()) {
            return true;
        }
        if (cartFragmentFooterInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted and routed to setViewModel; any other id returns false.
        if (847 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // Moves the observation in slot 2 from the previous view model to the new one, so later
        // property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every view-model mask, so a new view model refreshes the footer container,
            // the header and placeholder visibility, and the footer binding's model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cartFragmentHeader.setLifecycleOwner(lifecycleOwner);
        cartFragmentFooterInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartFragmentHeader((CartFragmentHeaderListBinding) object, fieldId);
            case 1 :
                return onChangeCartFragmentFooterInclude((CartFragmentFooterBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change was handled and a rebind is needed.
     */
    private boolean onChangeCartFragmentHeader(CartFragmentHeaderListBinding CartFragmentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartFragmentFooterInclude(CartFragmentFooterBinding CartFragmentFooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole view model dirty. Fields 445 and 723 set narrower bits: 0x8 makes
     * executeBindings re-read isRecycleViewVisible, and 0x10 makes it re-read showFooter.
     */
    private boolean onChangeViewModel(CartViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 723) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewVisibleViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewGONEViewVisible = 0;
        CartViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterViewVisibleViewGONE = 0;
        boolean viewModelIsRecycleViewVisible = false;
        boolean viewModelShowFooter = false;

        // 0x3c joins the view model, both narrow property bits and the full-invalidate bit; any of
        // them needs at least one getter to be read.
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x34 = view model (0x4) | showFooter change (0x10) | full (0x20).
            if ((dirtyFlags & 0x34L) != 0) {
                // With a null view model, showFooter stays false, so the footer container goes
                // GONE.
                if (viewModel != null) {
                    // read viewModel.showFooter
                    viewModelShowFooter = viewModel.getShowFooter();
                }
                if(viewModelShowFooter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterViewVisibleViewGONE = ((viewModelShowFooter) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2c = 0x4 | 0x8 | 0x20, the bits that affect isRecycleViewVisible.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRecycleViewVisible
                    viewModelIsRecycleViewVisible = viewModel.getIsRecycleViewVisible();
                }
                if(viewModelIsRecycleViewVisible) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
                // The two values are always opposite. true gives header VISIBLE and placeholder
                // GONE; false, including a null view model, gives header GONE and placeholder
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewVisibleViewGONE = ((viewModelIsRecycleViewVisible) ? (View.VISIBLE) : (View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewGONEViewVisible = ((viewModelIsRecycleViewVisible) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only a new view model or a full invalidation passes the model to the footer. Narrower
        // property changes reach the footer through its own observation of the model.
        if ((dirtyFlags & 0x24L) != 0) {
            this.cartFragmentFooterInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.cartFragmentHeader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewVisibleViewGONE);
            // The placeholder's visibility is applied through the
            // EmptyCollectionView.showEmptyHolder static helper, with null as the third argument.
            EmptyCollectionView.showEmptyHolder(this.emptyCollection, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecycleViewVisibleViewGONEViewVisible, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.containerFooter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterViewVisibleViewGONE);
        }
        // The image and title do not depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_mn_digital_services);
            EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.common_label_orderDetails_NO_ITEMS);
        }
        // The nested bindings run after this one, so the footer's model set above is bound in the
        // same pass.
        executeBindingsOn(cartFragmentHeader);
        executeBindingsOn(cartFragmentFooterInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
