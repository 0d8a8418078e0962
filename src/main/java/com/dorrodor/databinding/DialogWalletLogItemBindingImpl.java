/*
 * Binds one wallet history entry, held in a WalletHistoryItemCardViewModel, to a scrolling dialog
 * of nine HeaderAndTextView rows. Each row shows a fixed label and a value read from the view
 * model. Setting the view model, or a whole-object change on it, sets a dirty bit and asks for a
 * rebind. invalidateAll sets a separate bit that also turns on multiline mode. executeBindings
 * takes and clears the dirty bits under the object lock, reads every value in one pass, works out
 * each optional row's visibility, and then writes labels, values and visibilities to the rows,
 * with the dirty-flag word and the view model observed in local slot 0 as the shared state.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel;

public class DialogWalletLogItemBindingImpl extends DialogWalletLogItemBinding {

    /**
     * There are no included layouts and no id-only views, so every one of the ten slots that
     * mapBindings fills is a bound view: slot 0 is the ScrollView and slots 1 to 9 are the rows.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The all-ones
     * starting value is replaced by 2 in the constructor's invalidateAll call, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;
    private final HeaderAndTextView mboundView1;
    private final HeaderAndTextView mboundView2;
    private final HeaderAndTextView mboundView3;
    private final HeaderAndTextView mboundView4;
    private final HeaderAndTextView mboundView5;
    private final HeaderAndTextView mboundView6;
    private final HeaderAndTextView mboundView7;
    private final HeaderAndTextView mboundView8;
    private final HeaderAndTextView mboundView9;

    /**
     * mapBindings walks the inflated root and returns a ten-element array, indexed in the way the
     * private constructor reads it.
     */
    public DialogWalletLogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogWalletLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which setViewModel uses to watch the view model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag after the view is captured removes the marker that located the view
        // for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderAndTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeaderAndTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HeaderAndTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (HeaderAndTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HeaderAndTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HeaderAndTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (HeaderAndTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (HeaderAndTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (HeaderAndTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that a lookup from the root view returns this object.
        setRootTag(root);
        // Schedules the first full bind, which applies multiline mode and binds every row even if
        // no view model is ever set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any pending 0x1. executeBindings tests the mask 0x3, so 0x2
     * alone still runs the view-model block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setViewModel or
     * view-model change until the next executeBindings.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts. Any other id returns false and leaves
        // state untouched, and a value of the wrong type fails with ClassCastException at the
        // cast.
        if (847 == variableId) {
            setViewModel((WalletHistoryItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletHistoryItemCardViewModel ViewModel) {
        // Registers the new view model in slot 0, replacing any earlier one there, so its change
        // notifications come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 847 that setVariable matches, then requests a
        // rebind so the new values reach the rows on the next scheduled bind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other localFieldId returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WalletHistoryItemCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. A notification for any other single field
     * returns false, so the dialog is not refreshed for it.
     */
    private boolean onChangeViewModel(WalletHistoryItemCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a change arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs at the same time.
        WalletHistoryItemCardViewModel viewModel = mViewModel;
        // These defaults are what the rows get when the view model is null. Every text is null,
        // and the expiry, automation, quantity and previous-status rows end up GONE. Source and
        // destination end up VISIBLE, because their emptiness flags stay false.
        String viewModelOperation = null;
        int viewModelRequiredVisibilities = 0;
        String viewModelPreviousStatus = null;
        String viewModelExpiringDateContextGetRootCont = null;
        String viewModelDate = null;
        boolean viewModelIsPreviousStatusVisible = false;
        boolean shouldShowAutomation = false;
        String viewModelAutomation = null;
        boolean shouldShowExpiringDate = false;
        boolean shouldShowQuantity = false;
        int viewModelRequiredVisibilitiesAutomation = 0;
        int viewModelRequiredVisibilitiesQuantity = 0;
        String viewModelAuthor = null;
        String viewModelSource = null;
        String viewModelQuantity = null;
        String viewModelDestination = null;
        boolean isDestinationEmpty = false;
        boolean isSourceEmpty = false;
        boolean shouldShowSource = false;
        boolean shouldShowDestination = false;
        int viewModelRequiredVisibilitiesSource = 0;
        int viewModelRequiredVisibilitiesDestination = 0;
        int viewModelRequiredVisibilitiesPreviousStatus = 0;

        // Bit 0x1 and bit 0x2 both enter this block, so a plain invalidateAll also re-reads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // The date, expiry and previous-status getters take a Context, and they all
                // receive the root view's context.
                if (viewModel != null) {
                    // read viewModel.operation
                    viewModelOperation = viewModel.getOperation();
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                    // read viewModel.getPreviousStatus(context)
                    viewModelPreviousStatus = viewModel.getPreviousStatus(getRoot().getContext());
                    // read viewModel.getExpiringDate(context)
                    viewModelExpiringDateContextGetRootCont = viewModel.getExpiringDate(getRoot().getContext());
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                    // read viewModel.getDate(context)
                    viewModelDate = viewModel.getDate(getRoot().getContext());
                    // read viewModel.isPreviousStatusVisible()
                    viewModelIsPreviousStatusVisible = viewModel.isPreviousStatusVisible();
                    // read viewModel.automation
                    viewModelAutomation = viewModel.getAutomation();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsPreviousStatusVisible ? 0x800L : 0x400L;
            }


                // read viewModel.expiringDate != null
                shouldShowExpiringDate = viewModelExpiringDateContextGetRootCont != null;


                // read viewModel.isPreviousStatusVisible() ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilitiesPreviousStatus = ((viewModelIsPreviousStatusVisible) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.automation != null
                shouldShowAutomation = viewModelAutomation != null;


                // read viewModel.quantity != null
                shouldShowQuantity = viewModelQuantity != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (shouldShowExpiringDate) ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (shouldShowAutomation) ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (shouldShowQuantity) ? 0x200L : 0x100L;
            }


                // Expiry, automation and quantity show only when their value is non-null, but
                // source is hidden only when it is an empty string. Traced: null leaves
                // isSourceEmpty false, so the row is VISIBLE with a null value; "" gives true and
                // GONE; "A" gives false and VISIBLE.
                if (viewModelSource != null) {
                    // read viewModel.source.isEmpty()
                    isSourceEmpty = viewModelSource.isEmpty();
                }
                // Destination follows the same rule as source: only an empty string hides the row,
                // and a null leaves it visible.
                if (viewModelDestination != null) {
                    // read viewModel.destination.isEmpty()
                    isDestinationEmpty = viewModelDestination.isEmpty();
                }


                // read viewModel.expiringDate != null ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilities = ((shouldShowExpiringDate) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.automation != null ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilitiesAutomation = ((shouldShowAutomation) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.quantity != null ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilitiesQuantity = ((shouldShowQuantity) ? (View.VISIBLE) : (View.GONE));
                // read !isSourceEmpty
                shouldShowSource = !(isSourceEmpty);
                // read !isDestinationEmpty
                shouldShowDestination = !(isDestinationEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (shouldShowSource) ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (shouldShowDestination) ? 0x20L : 0x10L;
            }


                // read !isDestinationEmpty ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilitiesDestination = ((shouldShowDestination) ? (View.VISIBLE) : (View.GONE));
                // read !isSourceEmpty ? View.VISIBLE : View.GONE
                viewModelRequiredVisibilitiesSource = ((shouldShowSource) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // This runs only when bit 0x2 is set, that is after invalidateAll, so multiline is
                // applied at creation and not on each view-model change. The quantity row,
                // mboundView7, is left out.
                HeaderAndTextView.setMultiline(mboundView1, true);
                HeaderAndTextView.setMultiline(mboundView2, true);
                HeaderAndTextView.setMultiline(mboundView3, true);
                HeaderAndTextView.setMultiline(mboundView4, true);
                HeaderAndTextView.setMultiline(mboundView5, true);
                HeaderAndTextView.setMultiline(mboundView6, true);
                HeaderAndTextView.setMultiline(mboundView8, true);
                HeaderAndTextView.setMultiline(mboundView9, true);
        }
        // Each label is a fixed string resource. Only the value depends on the view model, plus
        // the visibility for six rows; the operation, author and date rows are never hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            HeaderAndTextView.setLabelAndValue(this.mboundView1, R.string.common_label_OPERATION, viewModelOperation);
            this.mboundView2.setVisibility(viewModelRequiredVisibilitiesAutomation);
            HeaderAndTextView.setLabelAndValue(this.mboundView2, R.string.common_label_AUTOMATION, viewModelAutomation);
            HeaderAndTextView.setLabelAndValue(this.mboundView3, R.string.common_label_AUTHOR, viewModelAuthor);
            HeaderAndTextView.setLabelAndValue(this.mboundView4, R.string.common_label_DATE, viewModelDate);
            this.mboundView5.setVisibility(viewModelRequiredVisibilitiesSource);
            HeaderAndTextView.setLabelAndValue(this.mboundView5, R.string.common_label_SOURCE, viewModelSource);
            this.mboundView6.setVisibility(viewModelRequiredVisibilitiesDestination);
            HeaderAndTextView.setLabelAndValue(this.mboundView6, R.string.common_label_DESTINATION, viewModelDestination);
            this.mboundView7.setVisibility(viewModelRequiredVisibilitiesQuantity);
            HeaderAndTextView.setLabelAndValue(this.mboundView7, R.string.common_label_QUANTITY, viewModelQuantity);
            this.mboundView8.setVisibility(viewModelRequiredVisibilities);
            HeaderAndTextView.setLabelAndValue(this.mboundView8, R.string.common_label_EXPIRY_DATE, viewModelExpiringDateContextGetRootCont);
            // Previous status uses the view model's own boolean rather than a null test, so a
            // non-null status can still be GONE, and a null one can be VISIBLE.
            this.mboundView9.setVisibility(viewModelRequiredVisibilitiesPreviousStatus);
            HeaderAndTextView.setLabelAndValue(this.mboundView9, R.string.common_label_BUSINESS_PREVIOUS_STATUS, viewModelPreviousStatus);
        }
    }
}
