/*
 * Binds the credit-cards screen, a CoordinatorLayout root whose LinearLayout (slot 1) includes
 * notification_current_role, plus a swipe-refresh list, an empty-collection view and an add
 * button. The presenter is the only variable and is registered as observable slot 0, so its
 * property notifications reach dirty bit 0x1 through onFieldChange, while bit 0x2 marks a full
 * rebind. executeBindings sets the empty view's fixed texts and image on a full rebind, copies the
 * presenter's two visibilities when either bit is set, and then runs the include's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the include so the two
 * bindings stay in step.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.BR;
import com.dorrodor.R;

public class CreditCardsFragmentBindingImpl extends CreditCardsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the LinearLayout at 1, the include at 2 and the id views at
        // 3 through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the parent view, the LinearLayout. The include's
        // binding is placed in slot 2, built from the notification_current_role layout.
        sIncludes.setIncludes(1, new String[] {"notification_current_role"}, new int[] {2},
                new int[] {R.layout.notification_current_role});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_collection, 5);
        sViewsWithIds.put(R.id.add_credit_card_fab, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CreditCardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CreditCardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 means one observable slot, which holds the presenter.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[5]
                , (com.dorrodor.databinding.NotificationCurrentRoleBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viewContainer holds the include, so it gets slot 1 although it has no id, and its marker
        // tag is cleared like the root's.
        this.viewContainer.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are handled
        // through this binding.
        setContainedBinding(this.notificationCurrentRole);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 0x2 alone, not 0x3. executeBindings tests with the mask 0x3, so both the
            // constant block and the presenter block still run.
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        notificationCurrentRole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (notificationCurrentRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((com.dorrodor.settings.presenter.CreditCardsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.dorrodor.settings.presenter.CreditCardsPresenter presenter) {
        // updateRegistration stops listening to the previous presenter and starts listening to the
        // new one in slot 0. A null presenter only removes the listener.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            // Sets only 0x1, so the constant texts are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes with the same lifecycle owner.
        notificationCurrentRole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter: notifyChange (fieldId 0) or a changed visibility rebinds both views.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.emptyCollectionVisibility)) {
            // Any other property id returns false, and no rebind follows from it.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter the flags are 0x1, so 0x1 & 0x3 is non-zero and the
        // visibilities are copied while the texts are skipped. After invalidateAll the flags are
        // 0x2, so both blocks run.
        com.dorrodor.settings.presenter.CreditCardsPresenter presenter = mPresenter;
        // The empty holder's texts and image are set on a full rebind (0x2) only.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.creditCards_noItems_title);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyDetails(this.emptyCollection, R.string.creditCards_noItems_details);
            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.placeholder_credit_card);
        }
        // A null presenter leaves both views as the layout has them.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            this.emptyCollection.setVisibility(presenter.getEmptyCollectionVisibility());
            this.addCreditCardFab.setVisibility(presenter.getAddVisibility());
        }
        // The include's pending bindings run after this binding's own views, in the same pass.
        executeBindingsOn(notificationCurrentRole);
    }
}
