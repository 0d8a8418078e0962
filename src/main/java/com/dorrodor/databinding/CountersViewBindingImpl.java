/*
 * Binds a view model to a LinearLayout holding four includes of the same counter layout, pushing
 * each counter's visibility, count text, description label, badge color and background into its
 * included binding. Changes arrive through onFieldChange, which turns each observed property id
 * into one bit of mDirtyFlags; setViewModel and invalidateAll set bits the same way.
 * executeBindings then takes and clears those bits under the lock, calls only the view model
 * getters whose bits are set, applies the matching counter setters, and finally lets each child
 * binding bind its own views. The four children also share this binding's invalidation,
 * pending-work check and lifecycle owner.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * Each inherited counter field is one include of the same layout with the same setters, so wiring
 * for one counter has a twin in invalidateAll, hasPendingBindings, setLifecycleOwner and the
 * executeBindingsOn calls.
 */
public class CountersViewBindingImpl extends CountersViewBinding  {

    /**
     * Describes what mapBindings must find: slot 0 is the root LinearLayout, slots 1 to 4 are the
     * included counters, and 5 is the total number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id, so only the root and the includes are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three arrays are parallel, one entry per include (layout tag, binding slot, layout
        // resource), and must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"automation_systems_counter", "automation_systems_counter", "automation_systems_counter", "automation_systems_counter"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.automation_systems_counter, R.layout.automation_systems_counter,
                        R.layout.automation_systems_counter, R.layout.automation_systems_counter});
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated tree and returns an array of 5 objects indexed by the slots
     * declared above; the private constructor unpacks it.
     */
    public CountersViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is cast to the LinearLayout and slots 1 to 4 to counter bindings; if the layout and
     * the slot table disagree, a cast throws ClassCastException here.
     */
    private CountersViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[1]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[4]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[2]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[3]
            );
        // Clears the layout tag that mapBindings matched on, leaving the view's tag free.
        this.counters.setTag(null);
        // All four children must be registered and assigned before invalidateAll below, which
        // calls methods on every one of them.
        setContainedBinding(this.firstCounter);
        setContainedBinding(this.fourthCounter);
        setContainedBinding(this.secondCounter);
        setContainedBinding(this.thirdCounter);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x2000 instead of OR-ing it is enough because 0x2000 is part of every mask
     * executeBindings tests for view model data, so every getter is re-read and every setter
     * applied; each child is invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        firstCounter.invalidateAll();
        secondCounter.invalidateAll();
        thirdCounter.invalidateAll();
        fourthCounter.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked first under the lock, then each child in order, returning at the first
     * one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCounter.hasPendingBindings()) {
            return true;
        }
        if (secondCounter.hasPendingBindings()) {
            return true;
        }
        if (thirdCounter.hasPendingBindings()) {
            return true;
        }
        if (fourthCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 847 so the caller can tell the variable does not belong
     * to this layout; a value of the wrong type for 847 throws in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.common.CountersViewModel ViewModel) {
        // Slot 3 matches case 3 in onFieldChange, so property notifications from the new view
        // model reach onChangeViewModel; passing null leaves nothing observed in that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view model mask in executeBindings, so a new view model
            // refreshes all values; with null, labels and drawables become null, colors 0 and
            // every counter GONE.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its variable with id 847 changed, then asks for a
        // rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child so their observations follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstCounter.setLifecycleOwner(lifecycleOwner);
        secondCounter.setLifecycleOwner(lifecycleOwner);
        thirdCounter.setLifecycleOwner(lifecycleOwner);
        fourthCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under; returning true means the change
        // needs a rebind, false means the notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdCounter((com.dorrodor.databinding.AutomationSystemsCounterBinding) object, fieldId);
            case 1 :
                return onChangeFourthCounter((com.dorrodor.databinding.AutomationSystemsCounterBinding) object, fieldId);
            case 2 :
                return onChangeSecondCounter((com.dorrodor.databinding.AutomationSystemsCounterBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) object, fieldId);
            case 4 :
                return onChangeFirstCounter((com.dorrodor.databinding.AutomationSystemsCounterBinding) object, fieldId);
        }
        // An unknown slot is ignored.
        return false;
    }
    /**
     * Field id 0 means the whole child changed; bit 0x1 is in no view model mask, so its only
     * effect is the rebind, whose executeBindingsOn calls run the children.
     */
    private boolean onChangeThirdCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding ThirdCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the third counter, using bit 0x2.
     */
    private boolean onChangeFourthCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding FourthCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeSecondCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding SecondCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Maps the binding ids of the view model's observable properties to dirty flags
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.common.CountersViewModel ViewModel, int fieldId) {
        // Id 0 means any property may have changed and sets 0x8, re-reading everything. Every
        // other id sets a bit that exactly one branch checks: 336 sets 0x20, and 0x20 & 0x2028 is
        // non-zero while 0x20 & 0x2048 is 0, so only the first counter's visibility is read and
        // applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 677) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 676) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 789) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 788) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id sets no bit and causes no rebind.
        return false;
    }
    /**
     * Same rule as the other counters, using bit 0x10.
     */
    private boolean onChangeFirstCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding FirstCounter, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change reported during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps null or 0 unless read, but every value is written only under the same
        // mask that read it, so an unread default never reaches a counter.
        java.lang.String viewModelFourthCountLabel = null;
        java.lang.String viewModelFourthCountDescriptionLabel = null;
        java.lang.String viewModelFirstCountLabel = null;
        android.graphics.drawable.Drawable viewModelFourthCounterBackgroundDrawable = null;
        java.lang.String viewModelThirdCountLabel = null;
        android.graphics.drawable.Drawable viewModelSecondCounterBackgroundDrawable = null;
        java.lang.String viewModelSecondCountDescriptionLabel = null;
        java.lang.String viewModelFirstCountDescriptionLabel = null;
        com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelThirdCounterBackgroundDrawable = null;
        int viewModelFourthCounterBadgeTextColor = 0;
        java.lang.String viewModelThirdCountDescriptionLabel = null;
        int viewModelVisibilityIsFourthCounterVisibleViewGONEViewVISIBLE = 0;
        int viewModelFirstCounterBadgeTextColor = 0;
        int viewModelVisibilityIsFirstCounterVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSecondCountLabel = null;
        android.graphics.drawable.Drawable viewModelFirstCounterBackgroundDrawable = null;
        int viewModelSecondCounterBadgeTextColor = 0;
        int viewModelThirdCounterBadgeTextColor = 0;
        int viewModelVisibilityIsSecondCounterVisibleViewGONEViewVISIBLE = 0;
        int viewModelVisibilityIsThirdCounterVisibleViewGONEViewVISIBLE = 0;

        // 0x3fe8 is the union of 0x8, the nine view model bits from 0x20 to 0x1000, and 0x2000;
        // when only child bits (0x1, 0x2, 0x4, 0x10) are set, no getter runs.
        if ((dirtyFlags & 0x3fe8L) != 0) {


            // The context-dependent values are read only on 0x2008, that is on invalidateAll, a
            // new view model or an id-0 notification; no single property id refreshes them.
            if (((dirtyFlags & 0x2008L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getSecondCountDescriptionLabel(getRoot().getContext())
                        viewModelSecondCountDescriptionLabel = viewModel.getSecondCountDescriptionLabel(getRoot().getContext());
                        // read viewModel.getSecondCounterBadgeTextColor(getRoot().getContext())
                        viewModelSecondCounterBadgeTextColor = viewModel.getSecondCounterBadgeTextColor(getRoot().getContext());
                        // read viewModel.getThirdCounterBadgeTextColor(getRoot().getContext())
                        viewModelThirdCounterBadgeTextColor = viewModel.getThirdCounterBadgeTextColor(getRoot().getContext());
                        // read viewModel.getFourthCounterBackgroundDrawable(getRoot().getContext())
                        viewModelFourthCounterBackgroundDrawable = viewModel.getFourthCounterBackgroundDrawable(getRoot().getContext());
                        // read viewModel.getFirstCounterBadgeTextColor(getRoot().getContext())
                        viewModelFirstCounterBadgeTextColor = viewModel.getFirstCounterBadgeTextColor(getRoot().getContext());
                        // read viewModel.getFourthCountDescriptionLabel(getRoot().getContext())
                        viewModelFourthCountDescriptionLabel = viewModel.getFourthCountDescriptionLabel(getRoot().getContext());
                        // read viewModel.getSecondCounterBackgroundDrawable(getRoot().getContext())
                        viewModelSecondCounterBackgroundDrawable = viewModel.getSecondCounterBackgroundDrawable(getRoot().getContext());
                        // read viewModel.getFirstCountDescriptionLabel(getRoot().getContext())
                        viewModelFirstCountDescriptionLabel = viewModel.getFirstCountDescriptionLabel(getRoot().getContext());
                        // read viewModel.getFirstCounterBackgroundDrawable(getRoot().getContext())
                        viewModelFirstCounterBackgroundDrawable = viewModel.getFirstCounterBackgroundDrawable(getRoot().getContext());
                        // read viewModel.getThirdCounterBackgroundDrawable(getRoot().getContext())
                        viewModelThirdCounterBackgroundDrawable = viewModel.getThirdCounterBackgroundDrawable(getRoot().getContext());
                        // read viewModel.getFourthCounterBadgeTextColor(getRoot().getContext())
                        viewModelFourthCounterBadgeTextColor = viewModel.getFourthCounterBadgeTextColor(getRoot().getContext());
                        // read viewModel.getThirdCountDescriptionLabel(getRoot().getContext())
                        viewModelThirdCountDescriptionLabel = viewModel.getThirdCountDescriptionLabel(getRoot().getContext());
                    }
            }
            // With no view model the flag stays false, so the counter is set to GONE.
            if (((dirtyFlags & 0x2088L) != 0)) {
                    boolean viewModelIsSecondCounterVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isSecondCounterVisible()
                        viewModelIsSecondCounterVisible = viewModel.isSecondCounterVisible();
                    }
                    dirtyFlags |= viewModelIsSecondCounterVisible ? 0x20000L : 0x10000L;
                    // read viewModel.isSecondCounterVisible() ? View.VISIBLE : View.GONE
                    viewModelVisibilityIsSecondCounterVisibleViewGONEViewVISIBLE = ((viewModelIsSecondCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x2048L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getFirstCountLabel()
                        viewModelFirstCountLabel = viewModel.getFirstCountLabel();
                    }
            }
            // Bit 0x20 from id 336 alone reaches this branch; the first count label has its own
            // bit, 0x40, checked above.
            if (((dirtyFlags & 0x2028L) != 0)) {
                    boolean viewModelIsFirstCounterVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isFirstCounterVisible()
                        viewModelIsFirstCounterVisible = viewModel.isFirstCounterVisible();
                    }
                    dirtyFlags |= viewModelIsFirstCounterVisible ? 0x200000L : 0x100000L;
                    // read viewModel.isFirstCounterVisible() ? View.VISIBLE : View.GONE
                    viewModelVisibilityIsFirstCounterVisibleViewGONEViewVISIBLE = ((viewModelIsFirstCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x2108L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getSecondCountLabel()
                        viewModelSecondCountLabel = viewModel.getSecondCountLabel();
                    }
            }
            if (((dirtyFlags & 0x2408L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getThirdCountLabel()
                        viewModelThirdCountLabel = viewModel.getThirdCountLabel();
                    }
            }
            if (((dirtyFlags & 0x2208L) != 0)) {
                    boolean viewModelIsThirdCounterVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isThirdCounterVisible()
                        viewModelIsThirdCounterVisible = viewModel.isThirdCounterVisible();
                    }
                    dirtyFlags |= viewModelIsThirdCounterVisible ? 0x80000L : 0x40000L;
                    // read viewModel.isThirdCounterVisible() ? View.VISIBLE : View.GONE
                    viewModelVisibilityIsThirdCounterVisibleViewGONEViewVISIBLE = ((viewModelIsThirdCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x2808L) != 0)) {
                    boolean viewModelIsFourthCounterVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isFourthCounterVisible()
                        viewModelIsFourthCounterVisible = viewModel.isFourthCounterVisible();
                    }
                    dirtyFlags |= viewModelIsFourthCounterVisible ? 0x8000L : 0x4000L;
                    // read viewModel.isFourthCounterVisible() ? View.VISIBLE : View.GONE
                    viewModelVisibilityIsFourthCounterVisibleViewGONEViewVISIBLE = ((viewModelIsFourthCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 347 sets 0x1000 and 0x1000 & 0x3008 = 0x1000, so only the fourth count is
            // re-read.
            if (((dirtyFlags & 0x3008L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getFourthCountLabel()
                        viewModelFourthCountLabel = viewModel.getFourthCountLabel();
                    }
            }
        }
        // Visibility is set on the included root view, not through a counter setter, so a GONE
        // counter still receives its labels, colors and background.
        if ((dirtyFlags & 0x2028L) != 0) {
            this.firstCounter.getRoot().setVisibility(viewModelVisibilityIsFirstCounterVisibleViewGONEViewVISIBLE);
        }
        // All twelve context-dependent setters share mask 0x2008 and always run together.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.firstCounter.setBackground(viewModelFirstCounterBackgroundDrawable);
            this.firstCounter.setBadgeTextColor(viewModelFirstCounterBadgeTextColor);
            this.firstCounter.setCountLabel(viewModelFirstCountDescriptionLabel);
            this.fourthCounter.setBackground(viewModelFourthCounterBackgroundDrawable);
            this.fourthCounter.setBadgeTextColor(viewModelFourthCounterBadgeTextColor);
            this.fourthCounter.setCountLabel(viewModelFourthCountDescriptionLabel);
            this.secondCounter.setBackground(viewModelSecondCounterBackgroundDrawable);
            this.secondCounter.setBadgeTextColor(viewModelSecondCounterBadgeTextColor);
            this.secondCounter.setCountLabel(viewModelSecondCountDescriptionLabel);
            this.thirdCounter.setBackground(viewModelThirdCounterBackgroundDrawable);
            this.thirdCounter.setBadgeTextColor(viewModelThirdCounterBadgeTextColor);
            this.thirdCounter.setCountLabel(viewModelThirdCountDescriptionLabel);
        }
        // Each count uses the mask of its own read above, so only the counter whose count changed
        // is rewritten.
        if ((dirtyFlags & 0x2048L) != 0) {
            this.firstCounter.setCount(viewModelFirstCountLabel);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.fourthCounter.getRoot().setVisibility(viewModelVisibilityIsFourthCounterVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.fourthCounter.setCount(viewModelFourthCountLabel);
        }
        if ((dirtyFlags & 0x2088L) != 0) {
            this.secondCounter.getRoot().setVisibility(viewModelVisibilityIsSecondCounterVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            this.secondCounter.setCount(viewModelSecondCountLabel);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            this.thirdCounter.getRoot().setVisibility(viewModelVisibilityIsThirdCounterVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.thirdCounter.setCount(viewModelThirdCountLabel);
        }
        // Each child then binds its own views from the values just set; these calls run on every
        // pass, whatever bits were set.
        executeBindingsOn(firstCounter);
        executeBindingsOn(secondCounter);
        executeBindingsOn(thirdCounter);
        executeBindingsOn(fourthCounter);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2000 before
     * any binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
