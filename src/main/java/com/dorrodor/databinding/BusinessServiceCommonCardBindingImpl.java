/*
 * Binds a card layout to a BusinessServiceCommonCardViewModel. It finds the card's views and two
 * included counter bindings, records which view-model properties changed as bits in mDirtyFlags,
 * and later writes only the affected values into the views. setViewModel and onFieldChange set
 * bits under the object's lock. executeBindings takes and clears those bits, reads the view model
 * once per pass, writes the views, and then runs both counter bindings so they refresh in the same
 * pass. invalidateAll marks everything stale, and the constructor relies on it for the first full
 * bind.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Each local field id used in onFieldChange has its own dirty bit: 0 is the second counter (0x1),
 * 1 is the view model (0x2) and 2 is the first counter (0x4). View-model property changes use 0x8
 * to 0x40, and invalidateAll uses 0x80.
 */
public class BusinessServiceCommonCardBindingImpl extends BusinessServiceCommonCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in all. setIncludes says the view in slot 5 holds two
        // copies of counter_business_service, whose bindings go into slots 6 and 7; the
        // constructor passes these on as firstCounterContainer and secondCounterContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"counter_business_service", "counter_business_service"},
            new int[] {6, 7},
            new int[] {R.layout.counter_business_service,
                com.dorrodor.R.layout.counter_business_service});
        // Views located by id rather than by tag take the remaining slots 8 to 12, and mapBindings
        // fills the one array from both tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.container, 8);
        sViewsWithIds.put(com.dorrodor.R.id.card_linear_layout, 9);
        sViewsWithIds.put(com.dorrodor.R.id.logo_background, 10);
        sViewsWithIds.put(com.dorrodor.R.id.logo_image, 11);
        sViewsWithIds.put(com.dorrodor.R.id.child_layout, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public BusinessServiceCommonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 13-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BusinessServiceCommonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, that onFieldChange handles.
        // Each bindings[i] cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.databinding.CounterBusinessServiceBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[4]
            , (com.dorrodor.databinding.CounterBusinessServiceBinding) bindings[7]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        // Tags are cleared only on views that receive bound values or are included containers.
        // Slots 8 to 12, which were found by id, are left as they are.
        this.buttonReadMore.setTag(null);
        this.descriptionBusinessServiceCommonCard.setTag(null);
        // This makes the included counter binding a child of this card, which drives it:
        // executeBindings later calls executeBindingsOn for both counters.
        setContainedBinding(this.firstCounterContainer);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.roundedTextView.setTag(null);
        setContainedBinding(this.secondCounterContainer);
        this.titleBusinessServiceCommonCard.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Sets bit 0x80, which is in every mask tested in executeBindings. The first pass
        // therefore writes every view, using default values if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 lies in every mask in executeBindings
                // and so any earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The counters keep their own dirty state, so each is invalidated separately.
        // requestRebind then schedules executeBindings.
        firstCounterContainer.invalidateAll();
        secondCounterContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work may sit in this binding or in either counter, so all three are checked. The
        // lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCounterContainer.hasPendingBindings()) {
            return true;
        }
        if (secondCounterContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 847 is accepted. Any other id leaves the state unchanged and returns
        // false. A value of the wrong type for 847 throws ClassCastException.
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel ViewModel) {
        // Registers the view model under local field id 1, so its property notifications arrive in
        // onFieldChange case 1. Any earlier registration under that id is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every view-model mask (0x82, 0x8a, 0x92, 0xa2, 0xc2), so a new
            // view model causes every property to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included counters hold their own lifecycle owner, so the same owner is passed down
        // to both explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        firstCounterContainer.setLifecycleOwner(lifecycleOwner);
        secondCounterContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered object fired, and fieldId identifies which of
        // its properties changed. Returning true asks for a rebind; returning false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondCounterContainer((com.dorrodor.databinding.CounterBusinessServiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel) object, fieldId);
            case 2 :
                return onChangeFirstCounterContainer((com.dorrodor.databinding.CounterBusinessServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondCounterContainer(com.dorrodor.databinding.CounterBusinessServiceBinding SecondCounterContainer, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to the whole object, is handled
        // here. It sets 0x1, which is in none of the masks that read the view model, so the
        // resulting pass writes no card views and only runs the counter bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel ViewModel, int fieldId) {
        // Each recognised property id sets its own bit, and fieldId 0 sets 0x2 just as a new view
        // model does. Example: fieldId 209 sets 0x10, which passes the outer 0xfa test in
        // executeBindings but matches only the 0x92 mask, so only the description is read and set.
        // Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 797) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 765) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstCounterContainer(com.dorrodor.databinding.CounterBusinessServiceBinding FirstCounterContainer, int fieldId) {
        // As with the second counter, fieldId 0 sets only 0x4. That bit is outside 0xfa, so the
        // rebind it triggers just runs the counter bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being written sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model is null: texts are null, booleans
        // are false, visibilities start at 0 and the colour is 0.
        java.lang.String viewModelDescription = null;
        int viewModelIsReadMoreVisibleViewVISIBLEViewINVISIBLE = 0;
        com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelStatusColor = null;
        com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel.CounterViewModel viewModelFirstCounterViewModel = null;
        int viewModelIsConteinrBadgeVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsReadMoreVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelStatusLabel = null;
        com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel.CounterViewModel viewModelSecondCounterViewModel = null;
        int viewModelStatusColorGet = 0;
        int viewModelStatusVisibility = 0;
        boolean viewModelIsConteinrBadgeVisible = false;

        // 0xfa is the union of every bit that requires reading the view model. The counter bits
        // 0x1 and 0x4 are not part of it.
        if ((dirtyFlags & 0xfaL) != 0) {

                // Mask 0x82 is hit only by invalidateAll, a new view model, or fieldId 0. No
                // single property id refreshes statusLabel, the two visibility flags or the
                // counter view models.
                if ((dirtyFlags & 0x82L) != 0) {

                    // With a null view model nothing is read, so buttonReadMore becomes INVISIBLE
                    // (it keeps its space) and the badge container mboundView5 becomes GONE.
                    if (viewModel != null) {
                            // read viewModel.firstCounterViewModel
                            viewModelFirstCounterViewModel = viewModel.getFirstCounterViewModel();
                            // read viewModel.isReadMoreVisible
                            viewModelIsReadMoreVisible = viewModel.isReadMoreVisible();
                            // read viewModel.statusLabel
                            viewModelStatusLabel = viewModel.getStatusLabel(getRoot().getContext());
                            // read viewModel.secondCounterViewModel
                            viewModelSecondCounterViewModel = viewModel.getSecondCounterViewModel();
                            // read viewModel.isConteinrBadgeVisible
                            viewModelIsConteinrBadgeVisible = viewModel.isConteinrBadgeVisible();
                    }
                    if(viewModelIsReadMoreVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if(viewModelIsConteinrBadgeVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                        // read (isReadMoreVisible) ? (View.VISIBLE) : (View.INVISIBLE)
                        viewModelIsReadMoreVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsReadMoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read (isConteinrBadgeVisible) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsConteinrBadgeVisibleViewVISIBLEViewGONE = ((viewModelIsConteinrBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 0x20 comes from fieldId 765, so that id alone refreshes the status view's
                // visibility.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.statusVisibility
                            viewModelStatusVisibility = viewModel.getStatusVisibility();
                    }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                    }
                }
                // Bit 0x40 comes from fieldId 756. get() is called only when the colour object is
                // non-null; otherwise the background is set to 0, which is a fully transparent
                // colour int.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.statusColor
                            viewModelStatusColor = viewModel.getStatusColor();
                    }
                    if (viewModelStatusColor != null) {
                            // read viewModel.statusColor.get()
                            viewModelStatusColorGet = viewModelStatusColor.get();
                    }
                }
        }
        // The writes use the same masks as the reads, so each view is changed only when a value it
        // shows may have changed.
        if ((dirtyFlags & 0x82L) != 0) {
            this.buttonReadMore.setVisibility(viewModelIsReadMoreVisibleViewVISIBLEViewINVISIBLE);
            this.firstCounterContainer.setViewModel(viewModelFirstCounterViewModel);
            this.mboundView5.setVisibility(viewModelIsConteinrBadgeVisibleViewVISIBLEViewGONE);
            this.roundedTextView.setText(viewModelStatusLabel);
            this.secondCounterContainer.setViewModel(viewModelSecondCounterViewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the text it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBusinessServiceCommonCard, viewModelDescription);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.roundedTextView.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.roundedTextView.setBackgroundColor(viewModelStatusColorGet);
        }
        // Bit 0x8 comes from fieldId 797, so that id alone rewrites the title.
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBusinessServiceCommonCard, viewModelTitle);
        }
        // Both counters run after the card's own views on every pass, so their pending changes are
        // applied now, including a counter view model set just above.
        executeBindingsOn(firstCounterContainer);
        executeBindingsOn(secondCounterContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
