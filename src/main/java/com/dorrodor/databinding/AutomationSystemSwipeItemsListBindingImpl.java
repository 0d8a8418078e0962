/*
 * Keeps the swipe list screen in step with a PaginatedListViewModel. Header visibility, the add
 * button's label and visibility, speed-dial visibility, the empty-collection placeholder's
 * visibility, title, details, image and description visibility, and the list's bottom padding all
 * come from view model getters. A click on the add button calls addBtnClickEvent. Each watched
 * property id maps to one bit of mDirtyFlags from 0x2 to 0x800; 0x1 marks a replaced or wholly
 * changed view model and 0x1000 a full invalidation. executeBindings copies those bits, calls only
 * the getters whose masks match, derives extra branch bits in its local copy, then applies each
 * value whose mask is hit. Every getter mask includes both 0x1 and 0x1000, so either one
 * recomputes all values.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AutomationSystemSwipeItemsListBindingImpl extends AutomationSystemSwipeItemsListBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are found by view id. The views in slots 0 to 5 are the ones whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_offline, 6);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_container, 7);
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(com.dorrodor.R.id.scrollview, 9);
        sViewsWithIds.put(com.dorrodor.R.id.scrollview_heading_text, 10);
        sViewsWithIds.put(com.dorrodor.R.id.overlay, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public AutomationSystemSwipeItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11. The casts in the private constructor must use the same slot
        // numbers as the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AutomationSystemSwipeItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the view model. The super call assigns the public view
        // fields, so the tag clearing below can use addButton, recyclerView and the others
        // directly.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[2]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.dorrodor.common.view.SCOfflineWarningView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.addButton.setTag(null);
        this.emptyCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.speedDial.setTag(null);
        this.viewHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every getter mask and also triggers the one-time listener and
                // placeholder setup in executeBindings.
                mDirtyFlags = 0x1000L;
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
        // 847 matches the id setViewModel notifies; any other id returns false without changing
        // state.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel ViewModel) {
        // Registers the view model as local field 0 so its property changes come back through
        // onFieldChange. Bit 0x1 then re-reads every getter on the next bind.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit. 267 and 345 set 0x2 and 0x4, which drive emptiness
        // and the header. 268 sets 0x8, placeholder visibility. 210, 569, 571 and 570 set 0x10 to
        // 0x80, for placeholder description visibility, details, title and image. 402 sets 0x100,
        // installer padding. 457 sets 0x200, the add label. 45 sets 0x400, add visibility. 305
        // sets 0x800, the speed dial. Unknown ids return false and request nothing.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 569) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 571) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock lets changes made during the bind set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoItemsImage = 0;
        int viewModelEmptyCollectionVisibility = 0;
        boolean viewModelNotEmpty = false;
        java.lang.String viewModelLabelAddButtonInt0GetRootContextObjectZero = null;
        boolean viewModelIsInstaller = false;
        float recyclerViewAndroidDimenMarginIsInstallerMarginBigBig = 0;
        int viewModelNoItemsDetails = 0;
        boolean viewModelForceVisibileHeaderIfEmpty = false;
        com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel viewModel = mViewModel;
        int viewModelDescriptionNoItemsVisiblity = 0;
        int viewModelFabButtonVisibility = 0;
        int viewModelNoItemsTitle = 0;
        boolean viewModelEmpty = false;
        int viewModelAddButtonVisibility = 0;
        boolean viewModelNotEmptyViewModelForceVisibileHeaderIfEmpty = false;
        int viewHeaderViewModelForceVisibileHeaderIfEmptyViewModelEmptyGoneVISIBLE = 0;
        int viewModelLabelAddButton = 0;

        if ((dirtyFlags & 0x1fffL) != 0) {


            // Recomputes emptiness for bits 0x1, 0x2, 0x4 or 0x1000. With a null view model,
            // viewModelEmpty stays false, so the list counts as not empty.
            if ((dirtyFlags & 0x1007L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.isEmpty();
                }
                // read !viewModel.empty
                viewModelNotEmpty = !(viewModelEmpty);
                if((dirtyFlags & 0x1007L) != 0) {
                    if(viewModelNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // The local 0x20000 bit marks the empty case, which gates the read of
                            // forceVisibileHeaderIfEmpty below.
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noItemsImage
                    viewModelNoItemsImage = viewModel.getNoItemsImage();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if(viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionNoItemsVisiblity
                    viewModelDescriptionNoItemsVisiblity = viewModel.getDescriptionNoItemsVisiblity();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noItemsDetails
                    viewModelNoItemsDetails = viewModel.getNoItemsDetails();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fabButtonVisibility
                    viewModelFabButtonVisibility = viewModel.getFabButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noItemsTitle
                    viewModelNoItemsTitle = viewModel.getNoItemsTitle();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addButtonVisibility
                    viewModelAddButtonVisibility = viewModel.getAddButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelAddButton
                    viewModelLabelAddButton = viewModel.getLabelAddButton();
                }


                    // read JWLocalizer.get(viewModel.labelAddButton, getRoot().getContext())
                    viewModelLabelAddButtonInt0GetRootContextObjectZero = com.brivemex.common.utils.JWLocalizer.get(viewModelLabelAddButton, getRoot().getContext());
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInstaller
                    viewModelIsInstaller = viewModel.isInstaller();
                }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelIsInstaller) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read isInstaller ? R.dimen.margin_big_big : R.dimen.margin
                    recyclerViewAndroidDimenMarginIsInstallerMarginBigBig = ((viewModelIsInstaller) ? (recyclerView.getResources().getDimension(R.dimen.margin_big_big)) : (recyclerView.getResources().getDimension(R.dimen.margin)));
            }
        }
        // the header flag is only needed when the list is empty
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.forceVisibileHeaderIfEmpty
                viewModelForceVisibileHeaderIfEmpty = viewModel.getForceVisibileHeaderIfEmpty();
            }
        }
        if ((dirtyFlags & 0x1007L) != 0) {
            // read !viewModel.empty ? true : viewModel.forceVisibileHeaderIfEmpty
            viewModelNotEmptyViewModelForceVisibileHeaderIfEmpty = ((viewModelNotEmpty) ? (true) : (viewModelForceVisibileHeaderIfEmpty));
            if((dirtyFlags & 0x1007L) != 0) {
                if(viewModelNotEmptyViewModelForceVisibileHeaderIfEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read !viewModel.empty || viewModel.forceVisibileHeaderIfEmpty ? View.VISIBLE : View.GONE
            viewHeaderViewModelForceVisibileHeaderIfEmptyViewModelEmptyGoneVISIBLE = ((viewModelNotEmptyViewModelForceVisibileHeaderIfEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on full invalidation: attaches the add click listener and calls
        // EmptyCollectionView.showEmptyHolder with 0 and null.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addButton.setOnClickListener(mCallback162);
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, 0, null);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // Applies the localized label through the data binding TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, viewModelLabelAddButtonInt0GetRootContextObjectZero);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.addButton.setVisibility(viewModelAddButtonVisibility);
        }
        // Each placeholder setting below is applied only when its own bit, 0x1 or 0x1000 is set,
        // so one property change touches one setter.
        if ((dirtyFlags & 0x1009L) != 0) {
            this.emptyCollection.setVisibility(viewModelEmptyCollectionVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.isDescriptionVisible(this.emptyCollection, viewModelDescriptionNoItemsVisiblity);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyDetails(this.emptyCollection, viewModelNoItemsDetails);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, viewModelNoItemsTitle);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, viewModelNoItemsImage);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // Applies the float pixel padding chosen above from isInstaller.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewAndroidDimenMarginIsInstallerMarginBigBig);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.speedDial.setVisibility(viewModelFabButtonVisibility);
        }
        if ((dirtyFlags & 0x1007L) != 0) {
            // Applies the VISIBLE or GONE value derived from emptiness and the force flag.
            this.viewHeader.setVisibility(viewHeaderViewModelForceVisibileHeaderIfEmptyViewModelEmptyGoneVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel viewModel = mViewModel;
        // The clicked view is not needed because the action takes no context. With no view model
        // set, the click does nothing.
        if (viewModel != null) {
            viewModel.addBtnClickEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
