/*
 * Keeps four included counter views in step with a CountersViewModel. Setting the view model, or a
 * property-change callback from it, sets bits in a shared dirty mask and asks for a rebind.
 * executeBindings later copies and clears that mask, re-reads only the getters whose bits are set,
 * and pushes the values into the four counter bindings before running their own pending bindings.
 * The mask is the only state shared between the notifying side and the binding pass, and every
 * access to it is synchronized on the instance. Bits 0x8 (view model replaced) and 0x2000 (full
 * invalidation) are part of every check, so either one refreshes everything.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountersViewBindingLandImpl extends CountersViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the root layout's includes. Slot 0 is the root, and slots 1 to 4 each hold one
        // automation_systems_counter instance, which gives five binding slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"automation_systems_counter", "automation_systems_counter", "automation_systems_counter", "automation_systems_counter"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dorrodor.R.layout.automation_systems_counter, com.dorrodor.R.layout.automation_systems_counter, 
                com.dorrodor.R.layout.automation_systems_counter, com.dorrodor.R.layout.automation_systems_counter});
        // No other views are mapped by id, so only the root and the four includes reach the
        // bindings array.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2000 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a five-element array using the include table,
     * and the private constructor then unpacks that array.
     */
    public CountersViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountersViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the included counter bindings. The
        // casts fail if the inflated layout does not match the include table.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0], (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[1]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[4], (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[2]
            , (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the root container.
        this.counters.setTag(null);
        // Ties each included binding to this one, so their rebind requests go through this
        // binding. Its pass ends by calling executeBindingsOn for all four.
        setContainedBinding(this.firstCounter);
        setContainedBinding(this.fourthCounter);
        setContainedBinding(this.secondCounter);
        setContainedBinding(this.thirdCounter);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four counters. With no view model
        // set, every counter ends up GONE and every label null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x2000 alone is enough because
                // every check in executeBindings includes it.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so their own bindings also rerun.
        firstCounter.invalidateAll();
        secondCounter.invalidateAll();
        thirdCounter.invalidateAll();
        fourthCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask is non-zero or if any of the four included
            // bindings still has work queued.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 847 is recognised, and it is routed to setViewModel. Any other id returns false,
        // so the caller knows the variable was not taken.
        boolean variableSet = true;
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
        // Registers a listener on the new view model under local field id 3, which onFieldChange
        // routes to onChangeViewModel. The listener on any previous view model is dropped.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so swapping the view model
            // refreshes all four counters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstCounter.setLifecycleOwner(lifecycleOwner);
        this.secondCounter.setLifecycleOwner(lifecycleOwner);
        this.thirdCounter.setLifecycleOwner(lifecycleOwner);
        this.fourthCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id the observed object was registered under.
        // Returning true tells the library a rebind is needed; ids outside 0 to 4 return false.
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
        return false;
    }
    private boolean onChangeThirdCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding ViewModel, int fieldId) {
        // Only field id 0, sent when the whole object changed, sets this counter's bit. Any
        // specific property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding ViewModel, int fieldId) {
        // Same pattern as the third counter, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding ViewModel, int fieldId) {
        // Same pattern as the third counter, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // field ids are those of the view model's bindable properties
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.common.CountersViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x8 and so refreshes everything. Each other recognised id sets its own
        // bit, which executeBindings tests together with 0x8 and 0x2000. For example, id 677 sets
        // 0x80, which matches only the 0x2088 checks, so just the second counter's visibility is
        // re-read and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 336) {
            // Ids come in pairs per counter: the first of each pair drives visibility and the
            // second drives the count text. The pairs are 336/335 for the first counter, 677/676
            // for the second, 789/788 for the third and 348/347 for the fourth.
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
        // Any other property id of the view model is not used by this layout, so no rebind is
        // requested.
        return false;
    }
    private boolean onChangeFirstCounter(com.dorrodor.databinding.AutomationSystemsCounterBinding ViewModel, int fieldId) {
        // Same pattern as the third counter, using bit 0x10.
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
        // Copying and clearing the mask under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null and 0, and those are the values the views receive when the view
        // model is null.
        java.lang.String viewModelSecondCountDescriptionLabel = null;
        int viewModelSecondCounterBadgeTextColor = 0;
        java.lang.String viewModelThirdCountDescriptionLabel = null;
        android.graphics.drawable.Drawable viewModelFourthCounterBackgroundDrawable = null;
        int viewModelFourthCounterBadgeTextColor = 0;
        com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSecondCounterBackgroundDrawable = null;
        int viewModelFirstCounterBadgeTextColor = 0;
        android.graphics.drawable.Drawable viewModelThirdCounterBackgroundDrawable = null;
        java.lang.String viewModelFirstCountDescriptionLabel = null;
        java.lang.String viewModelFirstCountLabel = null;
        android.graphics.drawable.Drawable viewModelFirstCounterBackgroundDrawable = null;
        int viewModelThirdCounterBadgeTextColor = 0;
        java.lang.String viewModelFourthCountLabel = null;
        java.lang.String viewModelSecondCountLabel = null;
        java.lang.String viewModelThirdCountLabel = null;
        int viewModelSecondCounterVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFourthCountDescriptionLabel = null;
        int viewModelThirdCounterVisibleViewVISIBLEViewGONE = 0;
        int viewModelFourthCounterVisibleViewVISIBLEViewGONE = 0;
        int viewModelFirstCounterVisibleViewVISIBLEViewGONE = 0;

        // Backgrounds, badge colours and description labels are read only on 0x8 or 0x2000,
        // because no property id maps to them. A change to them alone shows only after
        // setViewModel or invalidateAll. They are resolved against the root view's Context.
        if ((dirtyFlags & 0x2008L) != 0) {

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

        if ((dirtyFlags & 0x2048L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstCountLabel()
                    viewModelFirstCountLabel = viewModel.getFirstCountLabel();
                }
        }
        if ((dirtyFlags & 0x2028L) != 0) {
                // With a null view model this stays false, so the counter becomes GONE. With a
                // dirty value of 0x20, 0x2028 & 0x20 is non-zero, so the flag is re-read.
                boolean viewModelFirstCounterVisible = false;

                if (viewModel != null) {
                    // read viewModel.isFirstCounterVisible()
                    viewModelFirstCounterVisible = viewModel.isFirstCounterVisible();
                }
                viewModelFirstCounterVisibleViewVISIBLEViewGONE = ((viewModelFirstCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2108L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSecondCountLabel()
                    viewModelSecondCountLabel = viewModel.getSecondCountLabel();
                }
        }
        if ((dirtyFlags & 0x2408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThirdCountLabel()
                    viewModelThirdCountLabel = viewModel.getThirdCountLabel();
                }
        }
        if ((dirtyFlags & 0x2208L) != 0) {
                boolean viewModelThirdCounterVisible = false;

                if (viewModel != null) {
                    // read viewModel.isThirdCounterVisible()
                    viewModelThirdCounterVisible = viewModel.isThirdCounterVisible();
                }
                viewModelThirdCounterVisibleViewVISIBLEViewGONE = ((viewModelThirdCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2808L) != 0) {
                boolean viewModelFourthCounterVisible = false;

                if (viewModel != null) {
                    // read viewModel.isFourthCounterVisible()
                    viewModelFourthCounterVisible = viewModel.isFourthCounterVisible();
                }
                viewModelFourthCounterVisibleViewVISIBLEViewGONE = ((viewModelFourthCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFourthCountLabel()
                    viewModelFourthCountLabel = viewModel.getFourthCountLabel();
                }
        }
        if ((dirtyFlags & 0x2088L) != 0) {
                boolean viewModelSecondCounterVisible = false;

                if (viewModel != null) {
                    // read viewModel.isSecondCounterVisible()
                    viewModelSecondCounterVisible = viewModel.isSecondCounterVisible();
                }
                viewModelSecondCounterVisibleViewVISIBLEViewGONE = ((viewModelSecondCounterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes come after all reads and use the same masks, so a view is touched only when the
        // value feeding it was recomputed. For example, a dirty value of 0x40 passes only the
        // 0x2048 checks, so only firstCounter.setCount runs.
        if ((dirtyFlags & 0x2028L) != 0) {

            this.firstCounter.getRoot().setVisibility(viewModelFirstCounterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            // These setters target the included counter bindings, whose own passes run at the end
            // through executeBindingsOn.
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
        if ((dirtyFlags & 0x2048L) != 0) {

            this.firstCounter.setCount(viewModelFirstCountLabel);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.fourthCounter.getRoot().setVisibility(viewModelFourthCounterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.fourthCounter.setCount(viewModelFourthCountLabel);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            this.secondCounter.getRoot().setVisibility(viewModelSecondCounterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            this.secondCounter.setCount(viewModelSecondCountLabel);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            this.thirdCounter.getRoot().setVisibility(viewModelThirdCounterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            this.thirdCounter.setCount(viewModelThirdCountLabel);
        }
        // The included bindings run last so they see, in the same pass, the values set above.
        executeBindingsOn(firstCounter);
        executeBindingsOn(secondCounter);
        executeBindingsOn(thirdCounter);
        executeBindingsOn(fourthCounter);
    }
}
