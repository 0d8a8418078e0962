/*
 * Binds the access-right assign screen: a root constraint layout, a list container and an included
 * navigation header that has its own binding. The header view model set here is observed as local
 * field 0 and is forwarded to the included header on a binding pass; the header binding itself is
 * local field 1. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the
 * included header, so the parent and child stay in step. Dirty bits 0x1, 0x2 and 0x4 record a new
 * view model, a header change and a full invalidation.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectMobileAccessRightAssignFragmentBindingImpl extends SelectMobileAccessRightAssignFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three mapped slots. Entry 0 says the root contains the header layout
        // include, whose binding lands in slot 1, and list_container takes slot 2 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"access_right_navigation_header"},
            new int[] {1},
            new int[] {com.dorrodor.R.layout.access_right_navigation_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.list_container, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectMobileAccessRightAssignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectMobileAccessRightAssignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 holds the view model and slot 1 the
        // included header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorrodor.databinding.AccessRightNavigationHeaderBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the header's container, so a rebind request raised by the header is
        // routed up through this binding.
        setContainedBinding(this.navigationHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh. executeBindings tests 0x5, so this bit by itself
                // is enough to push the view model into the header.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, because its dirty flags are kept apart from these.
        navigationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this screen too.
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 363 is the only variable id this binding accepts; any other id makes the method return
        // false, so the caller knows the variable was not taken.
        if (363 == variableId) {
            setHeaderNavigationViewModel((com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderNavigationViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel HeaderNavigationViewModel) {
        // Starts observing the new model as local field 0 in place of the previous one; a null
        // model just leaves the slot unobserved.
        updateRegistration(0, HeaderNavigationViewModel);
        this.mHeaderNavigationViewModel = HeaderNavigationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass forward the model, and notifyPropertyChanged tells this
        // binding's own listeners that variable 363 changed.
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same lifecycle owner as
        // this one.
        navigationHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderNavigationViewModel((com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeNavigationHeader((com.dorrodor.databinding.AccessRightNavigationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderNavigationViewModel(com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel HeaderNavigationViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x1 and returns true to get a
        // rebind. Other field ids are ignored, since this binding only passes the model itself on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationHeader(com.dorrodor.databinding.AccessRightNavigationHeaderBinding NavigationHeader, int fieldId) {
        // A whole-object change on the header sets 0x2. executeBindings does not test that bit, so
        // it only leads to a pass that runs the header's own bindings.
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
            // The flags are copied and reset under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel headerNavigationViewModel = mHeaderNavigationViewModel;
        // 0x5 covers a new view model (0x1) or a full invalidation (0x4). After invalidateAll
        // dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the model is pushed even when it is null; a
        // header-only change (0x2) skips this step.
        if ((dirtyFlags & 0x5L) != 0) {
                navigationHeader.setViewModel(headerNavigationViewModel);
        }
        // Runs the header's pending bindings now, after it has received the model, instead of
        // waiting for its own scheduled pass.
        executeBindingsOn(navigationHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerNavigationViewModel
        flag 1 (0x2L): navigationHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
