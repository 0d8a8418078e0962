/*
 * Binds the enduser variant of the add-installer screen to its view model. Only the
 * empty-collection view takes a value from the view model. The empty-state image and title and the
 * click listeners on four layouts are set once, on the pass after invalidateAll. Notifications set
 * bits in mDirtyFlags under the instance lock, and executeBindings copies and clears them before
 * choosing what to refresh. The bits are 0x1 for a replaced or fully changed view model, 0x2 for
 * property id 268, and 0x4 for invalidateAll.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click listener interface so that the four OnClickListener objects built in the
 * constructor can report back to this binding.
 */
public class AddInstallerFragmentFromEnduserBindingImpl extends AddInstallerFragmentFromEnduserBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 6 to 19 of the 20-slot bindings
        // array. Slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.view_loader, 6);
        sViewsWithIds.put(com.dorrodor.R.id.scroll_view, 7);
        sViewsWithIds.put(com.dorrodor.R.id.button_search, 8);
        sViewsWithIds.put(com.dorrodor.R.id.view_or, 9);
        sViewsWithIds.put(com.dorrodor.R.id.layout_pair, 10);
        sViewsWithIds.put(com.dorrodor.R.id.edit_text_email, 11);
        sViewsWithIds.put(com.dorrodor.R.id.button_pair, 12);
        sViewsWithIds.put(com.dorrodor.R.id.seek_bar, 13);
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 15);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_confirm_info_1, 16);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_confirm_info_2, 17);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_sent_info_1, 18);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_sent_info_2, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback212;
    // runtime
    @NonNull
    private long mDirtyFlags = -1;

    public AddInstallerFragmentFromEnduserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the size needed for the highest slot, 19, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddInstallerFragmentFromEnduserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, buttonPair
        // comes first but is read from slot 12, and buttonSearch from slot 8.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[12]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[11]
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[16]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[17]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[18]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[19]
            , (android.view.View) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[9]
            );
        this.emptyCollection.setTag(null);
        this.layoutConfirm.setTag(null);
        this.layoutLoader.setTag(null);
        this.layoutSearch.setTag(null);
        this.layoutSuccess.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // The second argument is a source id. executeBindings attaches id 1 to layoutSearch, id 2
        // to layoutConfirm, id 3 to layoutLoader and id 4 to layoutSuccess.
        mCallback211 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback212 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which sets the empty-state image and title and attaches
        // the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x4 falls inside the 0x7 mask, so the
                // empty-collection value is refreshed on this pass too.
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
        // Only id 847 is accepted, and every other id reports false.
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.users.viewmodel.AddInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.users.viewmodel.AddInstallerViewModel ViewModel) {
        // Moves slot-0 observation to the new view model before storing it, so its notifications
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside 0x7, so replacing the view model re-reads
            // getEmptyCollectionVisibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.users.viewmodel.AddInstallerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 268 sets 0x2. Any other property of the view model returns
     * false, which leaves the flags untouched and triggers no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.users.viewmodel.AddInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property that drives the empty collection visibility
        else if (fieldId == 268) {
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
            // The flags are copied and cleared together under the lock, so a notification during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        int viewModelGetEmptyCollectionVisibility = 0;
        com.dorrodor.users.viewmodel.AddInstallerViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. Example: a lone notification for 268 leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so the value is re-read. 0x2 & 0x4 is zero, so the one-off setup below
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelGetEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        // Runs only on the pass after invalidateAll, so the image, title and listeners are not
        // reapplied on property changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, com.dorrodor.R.drawable.ic_mn_users);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, (int) com.dorrodor.R.string.pairInstaller_noItems_title);
            this.layoutConfirm.setOnClickListener(mCallback212);
            this.layoutLoader.setOnClickListener(mCallback213);
            this.layoutSearch.setOnClickListener(mCallback211);
            this.layoutSuccess.setOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, the value passed is the default 0 from the declaration
                // above.
                com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelGetEmptyCollectionVisibility, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
}
