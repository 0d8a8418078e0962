/*
 * Concrete binding for the archive fragment layout. The constructor maps the inflated hierarchy
 * into 21 slots, passes them to the base constructor, creates two listener objects and calls
 * invalidateAll, so the first executeBindings pass wires everything. Shared state is the bit mask
 * mDirtyFlags, guarded by synchronized(this): 0x2 marks a changed list view model, 0x4 a full
 * invalidation and 0x1 a change reported for the setup view model. executeBindings copies and
 * clears that mask, pushes the list model's three selection listeners into the auto-complete
 * fields and, on a full invalidation, installs the date and name callbacks. Those callbacks
 * forward user edits to the current list view model through the two _internalCallback methods.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both generated Listener interfaces so the callback objects built in the constructor
 * can be handed this binding and call back into the stub methods at the end.
 */
public class AccessPointConfigurationsArchiveFragmentBindingImpl extends AccessPointConfigurationsArchiveFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.HeaderAndDateTimeViewListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 7 to 20 of the bindings array; slots 0 to 6 are the views
     * mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.view_loader, 7);
        sViewsWithIds.put(com.dorrodor.R.id.layout_form, 8);
        sViewsWithIds.put(com.dorrodor.R.id.layout_latest, 9);
        sViewsWithIds.put(com.dorrodor.R.id.button_latest, 10);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_filter_hint, 11);
        sViewsWithIds.put(com.dorrodor.R.id.frame_layout_list, 12);
        sViewsWithIds.put(com.dorrodor.R.id.frame_layout_details, 13);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container_in_maintenance, 14);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_loader_message, 15);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container_password, 16);
        sViewsWithIds.put(com.dorrodor.R.id.layout_ask_to_cancel, 17);
        sViewsWithIds.put(com.dorrodor.R.id.layout_manage_error, 18);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_warning_menage_error, 19);
        sViewsWithIds.put(com.dorrodor.R.id.layout_success, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback5;
    /**
     * Both callbacks are created once and refer to this binding rather than to a model, so they
     * stay valid when the list view model is replaced.
     */
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback6;
    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 21-element array; for example the view with id
     * view_loader lands in slot 7 through sViewsWithIds.
     */
    public AccessPointConfigurationsArchiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationsArchiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the setup view model and slot
        // 1 for the list view model, matching the cases in onFieldChange. Slots are cast by
        // position, e.g. bindings[4] becomes autoCompleteAccessPoint and bindings[1] becomes
        // editTextName.
        super(bindingComponent, root, 2
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[5]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[10]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[11]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[15]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[19]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the tag-mapped views (slots 0 to 6) once they have been
        // located.
        this.autoCompleteAccessPoint.setTag(null);
        this.autoCompleteClient.setTag(null);
        this.autoCompleteSite.setTag(null);
        this.buttonDate.setTag(null);
        this.editTextName.setTag(null);
        this.frameContainerLoader.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback6 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 2);
        // Schedules the first pass with bit 0x4, so both listener groups get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L; 0x4 alone is
                // enough because both checks in executeBindings test masks that include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id of 468 casts the value to the archive list model and calls setListViewModel, and 847
     * goes to setViewModel; a value of the wrong type throws ClassCastException, and any other id
     * sets nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel) variable);
        }
        else if (468 == variableId) {
            setListViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel ViewModel) {
        // Stores the reference only: it registers no observer, sets no dirty bit and requests no
        // rebind, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }
    public void setListViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel ListViewModel) {
        // Registers the new model as observable local field 1, replacing any earlier registration,
        // so its change notifications reach onFieldChange with localFieldId 1.
        updateRegistration(1, ListViewModel);
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // OR keeps bits already pending; for example a pending 0x4 plus 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; any id other than 0 or 1 returns false,
        // and false means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel) object, fieldId);
            case 1 :
                return onChangeListViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel ListViewModel, int fieldId) {
        // As above, but sets bit 0x2, which is what makes executeBindings reapply the selection
        // listeners.
        if (fieldId == 0) {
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
            // Snapshot and reset under the lock, so a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so all three listeners come from the same model even if the field changes
        // mid-pass.
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel listViewModel = mListViewModel;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener listViewModelOnAccessPointSelectedListener = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener listViewModelOnSiteSelectedListener = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener listViewModelOnClientSelectedListener = null;

        // 0x6 is 0x2 or 0x4: either a new list model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the three locals stay null, so the setters below receive null
                // listeners, e.g. after setListViewModel(null).
                if ((listViewModel) != (null)) {
                    // read listViewModel.onAccessPointSelectedListener
                    listViewModelOnAccessPointSelectedListener = listViewModel.getOnAccessPointSelectedListener();
                    // read listViewModel.onSiteSelectedListener
                    listViewModelOnSiteSelectedListener = listViewModel.getOnSiteSelectedListener();
                    // read listViewModel.onClientSelectedListener
                    listViewModelOnClientSelectedListener = listViewModel.getOnClientSelectedListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAccessPoint, listViewModelOnAccessPointSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteClient, listViewModelOnClientSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteSite, listViewModelOnSiteSelectedListener);
        }
        // Runs only on a full invalidation; the callbacks do not depend on the model, so
        // installing them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // Date edits go through mCallback6 and name edits through mCallback5.
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setDateValueChangeListener(this.buttonDate, mCallback6);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.editTextName, mCallback5);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;
        // listViewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel listViewModel = mListViewModel;



        // The model is read when the edit happens, so a model set after binding is used without
        // rebinding; while it is null the edit is dropped.
        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        if (listViewModelJavaLangObjectNull) {


            // listViewModel.setSelectedName(callbackArg_0)
            listViewModel.setSelectedName(callbackArg_0);
        }
    }
    /**
     * Same pattern as the name callback, forwarding a Joda-Time DateTime to setSelectedDate when a
     * list model is present.
     */
    public final void _internalCallbackOnDateValueChanged(int sourceId , org.joda.time.DateTime callbackArg_0) {
        // localize variables for thread safety
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;
        // listViewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel listViewModel = mListViewModel;



        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        if (listViewModelJavaLangObjectNull) {


            // listViewModel.setSelectedDate(callbackArg_0)
            listViewModel.setSelectedDate(callbackArg_0);
        }
    }
}
