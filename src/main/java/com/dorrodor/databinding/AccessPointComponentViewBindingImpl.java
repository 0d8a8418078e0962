/*
 * Binds an access point component card to two models: an AccessPointComponent supplies model,
 * brand and notNeeded values for two text views and a not-needed label, and an
 * AdvancedAccessPointEditItemViewModel is passed down to two included notification layouts. The
 * setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, refreshes only the views whose bits are set, and
 * then runs the included bindings. Only the advanced model is registered for change callbacks, so
 * edits inside an AccessPointComponent show only after setViewModel or invalidateAll is called
 * again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointComponent;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public class AccessPointComponentViewBindingImpl extends AccessPointComponentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the size of the array that mapBindings fills. The setIncludes calls say that the
        // views at indices 1 and 2 each host an included layout whose binding lands at index 6 and
        // 7. The private constructor casts those two slots to the notification binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"notification_access_point_board_replacement_needed"},
                new int[]{6}, new int[]{R.layout.notification_access_point_board_replacement_needed});
        sIncludes.setIncludes(2, new String[]{"notification_access_point_missing_device"},
                new int[]{7}, new int[]{R.layout.notification_access_point_missing_device});
        // Views with these ids get slots 8 to 14 so the base class can expose them as fields,
        // although executeBindings writes nothing to them. Each index must stay unique and below
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_title, 8);
        sViewsWithIds.put(R.ViewIds.button_replace_component, 9);
        sViewsWithIds.put(R.ViewIds.button_delete_component, 10);
        sViewsWithIds.put(R.ViewIds.layout_component_edited, 11);
        sViewsWithIds.put(R.ViewIds.image_view_edited, 12);
        sViewsWithIds.put(R.ViewIds.text_view_edited, 13);
        sViewsWithIds.put(R.ViewIds.layout_info, 14);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Not listed in sViewsWithIds, so it is located by its binding tag. executeBindings writes the
     * localized model string into it.
     */
    @NonNull
    private final SCTextView mboundView4;
    /**
     * Also tag-located; it receives the brand string unchanged.
     */
    @NonNull
    private final SCTextView mboundView5;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root and fills the 15-slot
     * array of views and include bindings, which the private constructor unpacks by index.
     */
    public AccessPointComponentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccessPointComponentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange. The
        // null arguments are view slots that this layout leaves empty.
        super(bindingComponent, root, 3
                , null
                , (FloatingActionButton) bindings[10]
                , null
                , (FloatingActionButton) bindings[9]
                , null
                , null
                , (AppCompatImageView) bindings[12]
                , (NotificationAccessPointBoardReplacementNeededBinding) bindings[6]
                , (NotificationAccessPointMissingDeviceBinding) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayout) bindings[14]
                , (SCTextViewNoLineSpacing) bindings[13]
                , (SCTextViewNoLineSpacing) bindings[3]
                , (SCTextViewNoLineSpacing) bindings[8]
        );
        // mapBindings found these views through their binding tags, and the tags are cleared now
        // that the views are held in fields.
        this.layoutContainerAccessPointBoardReplacementNeeded.setTag(null);
        this.layoutContainerAccessPointDeviceReplacementNeeded.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewNotNeeded.setTag(null);
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setRootTag(root);
        // This must come after every field above is assigned, because the overridden invalidateAll
        // calls into both include bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x10 rather than ORed. Every refresh test in
            // executeBindings includes 0x10, so the next pass rewrites all views, and the includes
            // are invalidated as well so they also rebind fully.
            mDirtyFlags = 0x10L;
        }
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. After that, either include reporting
        // pending work is enough to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessPointBoardReplacementNeeded.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointMissingDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 52 goes to setAdvancedViewModel and 847 to
     * setViewModel. Any other id changes nothing and returns false. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setAdvancedViewModel((AdvancedAccessPointEditItemViewModel) variable);
        } else if (847 == variableId) {
            setViewModel((AccessPointComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvancedViewModel(@Nullable AdvancedAccessPointEditItemViewModel AdvancedViewModel) {
        // Registers the new advanced model as local field 2, so its change notifications reach
        // onChangeAdvancedViewModel through onFieldChange.
        updateRegistration(2, AdvancedViewModel);
        this.mAdvancedViewModel = AdvancedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccessPointComponent ViewModel) {
        // Unlike the advanced model, this object is not registered. Only bit 0x8 is set, so later
        // changes inside the same instance are not observed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so any lifecycle-aware bindings inside them follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the missing-device include, 1 the board-replacement include and 2 the
        // advanced model. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAccessPointMissingDevice((NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1:
                return onChangeLayoutAccessPointBoardReplacementNeeded((NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 2:
                return onChangeAdvancedViewModel((AdvancedAccessPointEditItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAccessPointMissingDevice(NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        // Only property id 0 sets bit 0x1; any other id is ignored and returns false. No refresh
        // block in executeBindings tests this bit alone, but it keeps hasPendingBindings true
        // until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAccessPointBoardReplacementNeeded(NotificationAccessPointBoardReplacementNeededBinding LayoutAccessPointBoardReplacementNeeded, int fieldId) {
        // Same pattern as above, using bit 0x2 for the board-replacement include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdvancedViewModel(AdvancedAccessPointEditItemViewModel AdvancedViewModel, int fieldId) {
        // Sets the same bit that setAdvancedViewModel sets, so the next pass hands the model to
        // both includes again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets fresh bits for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedAccessPointEditItemViewModel advancedViewModel = mAdvancedViewModel;
        AccessPointComponent viewModel = mViewModel;
        String viewModelModel = null;
        String viewModelBrand = null;
        java.lang.Boolean viewModelNotNeeded = null;
        int textViewNotNeededVisibility = 0;

        // 0x18 is 0x8 or 0x10, meaning a new component model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model all three values stay null. The model text is then localized from
            // null, the brand text is cleared, and notNeeded unboxes to false.
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
                // read viewModel.brand
                viewModelBrand = viewModel.getBrand();
                // read viewModel.notNeeded
                viewModelNotNeeded = viewModel.getNotNeeded();
            }

            // read JWLocalizer.get(viewModel.model, getRoot().getContext())
            viewModelModel = JWLocalizer.get(viewModelModel, getRoot().getContext(), new Object[0]);
            // read ViewDataBinding.safeUnbox(viewModel.notNeeded)
            boolean viewModelNotNeededUnboxed = ViewDataBinding.safeUnbox(viewModelNotNeeded);
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelNotNeededUnboxed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A true notNeeded shows the label. false or null hides it with GONE, so it takes no
            // space.
            textViewNotNeededVisibility = ((viewModelNotNeededUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setText(viewModelModel);
            this.mboundView5.setText(viewModelBrand);
            this.textViewNotNeeded.setVisibility(textViewNotNeededVisibility);
        }
        // 0x14 is 0x4 or 0x10. For example, after setViewModel alone the flags are 0x8: 0x8 & 0x18
        // is nonzero, so the texts refresh, while 0x8 & 0x14 is zero, so the includes keep their
        // current model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutAccessPointBoardReplacementNeeded.setViewModel(advancedViewModel);
            this.layoutAccessPointMissingDevice.setViewModel(advancedViewModel);
        }
        // Each include runs its own pending bindings in this pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
    }
}
