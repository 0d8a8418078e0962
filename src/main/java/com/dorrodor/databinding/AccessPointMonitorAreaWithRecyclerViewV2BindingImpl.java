/*
 * Implements the monitor area binding by keeping a bit mask of which values changed among title,
 * visibility and stickToBottom, then recomputing only the dependent view properties on the next
 * rebind. Each setter stores its value, ORs its bit into mDirtyFlags under the object lock,
 * notifies listeners and schedules a rebind. executeBindings then takes and clears the mask and
 * works on a local copy of it. Visibility drives the root's visibility and bottom margin and the
 * list's visibility, and together with a non-null title it also decides the title's visibility and
 * the list's top padding. stickToBottom picks the list's bottom padding and removes the root's
 * bottom margin.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointMonitorAreaWithRecyclerViewV2BindingImpl extends AccessPointMonitorAreaWithRecyclerViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With both of these null, mapBindings fills the binding array only from views that carry
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;

    public AccessPointMonitorAreaWithRecyclerViewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayoutCompat, 1 is the title text view and 2 is
        // the RecyclerView, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorAreaWithRecyclerViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is registered for change callbacks, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the binding markers left on the views after mapping;
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // defaults of fields no setter has touched yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all, and every mask tested against the field bits in
                // executeBindings (0x9, 0xa, 0xb, 0xc, 0xd) includes it, so each view property is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. A null value for the int or boolean variables throws NullPointerException
        // on unboxing.
        if (848 == variableId) {
            setVisibility((int) variable);
        }
        else if (797 == variableId) {
            setTitle((String) variable);
        }
        else if (768 == variableId) {
            setStickToBottom((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit mapping: 0x1 visibility, 0x2 title, 0x4 stickToBottom.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(848);
        // requestRebind merges requests, so several setters called before the next frame lead to a
        // single executeBindings with all their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setStickToBottom(boolean StickToBottom) {
        this.mStickToBottom = StickToBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(768);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;
        java.lang.String title = mTitle;
        boolean stickToBottom = mStickToBottom;

        boolean recyclerViewIsVisible = false;
        boolean titleHasValue = false;
        boolean showEmptyRecyclerMargin = false;
        // 0xd covers visibility, stickToBottom and invalidate all, which are the inputs of the
        // root's bottom margin, and that margin needs recyclerViewIsVisible.
        if ((dirtyFlags & 0xdL) != 0) {



                recyclerViewIsVisible = (visibility) == (android.view.View.VISIBLE);
                if((dirtyFlags & 0x9L) != 0) {
                    if(recyclerViewIsVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(recyclerViewIsVisible) {
                            // Of the branch bits set here, only 0x20000 is read later; it sends
                            // the margin choice through !stickToBottom when the list is visible.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        int visibility1 = 0;
        if ((dirtyFlags & 0x9L) != 0) {



                visibility1 = ((recyclerViewIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {



                titleHasValue = (title) != (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(titleHasValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // stickToBottom true gives margin_zero and false gives margin_double, both read from the
        // RecyclerView's resources as pixel values.
        float recyclerViewPaddingBottom = 0;
        if ((dirtyFlags & 0xcL) != 0) {



                if((dirtyFlags & 0xcL) != 0) {
                    if(stickToBottom) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read app:stickToBottom
                showEmptyRecyclerMargin = stickToBottom;
                // read (app:stickToBottom) ? (@dimen/margin_zero) : (@dimen/margin_double)
                recyclerViewPaddingBottom = showEmptyRecyclerMargin ? recyclerView.getResources().getDimension(R.dimen.margin_zero) : recyclerView.getResources().getDimension(R.dimen.margin_double);
        }

        boolean titleIsVisible = false;
        // When only the title changed, the 0xd block above was skipped and recyclerViewIsVisible
        // is still false. Bit 0x200 (title not null) recomputes it here so the title follows the
        // current visibility; with a null title the title is hidden anyway.
        if ((dirtyFlags & 0x200L) != 0) {



                recyclerViewIsVisible = (visibility) == (android.view.View.VISIBLE);
                if((dirtyFlags & 0x9L) != 0) {
                    if(recyclerViewIsVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(recyclerViewIsVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        float recyclerViewPaddingTop = 0;
        int titleVisibility = 0;
        // Example: title "Zone" with View.VISIBLE makes the title VISIBLE and gives a top padding
        // of margin_double. A null title, or any other visibility, makes the title GONE and the
        // padding falls to margin_zero.
        if ((dirtyFlags & 0xbL) != 0) {





                // read ((title) != (null)) ? ((visibility) == (View.VISIBLE)) : (false)
                titleIsVisible = titleHasValue ? recyclerViewIsVisible : false;

                if((dirtyFlags & 0xbL) != 0) {
                    if(titleIsVisible) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }



                titleVisibility = ((titleIsVisible) ? (View.VISIBLE) : (View.GONE));
                // read titleIsVisible ? @dimen/margin_double : @dimen/margin_zero
                recyclerViewPaddingTop = titleIsVisible ? recyclerView.getResources().getDimension(R.dimen.margin_double) : recyclerView.getResources().getDimension(R.dimen.margin_zero);
        }
        boolean recyclerPaddingBottomStatic = false;
        // 0x20000 is set only when the list is visible during a pass that covers visibility or
        // stickToBottom.
        if ((dirtyFlags & 0x20000L) != 0) {




                if((dirtyFlags & 0xcL) != 0) {
                    if(stickToBottom) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !(stickToBottom)
                recyclerPaddingBottomStatic = !(stickToBottom);
        }
        boolean showMargin = false;
        float mboundView0MarginBottom = 0;
        if ((dirtyFlags & 0xdL) != 0) {



                // Example: VISIBLE with stickToBottom false gives true and a bottom margin of
                // margin. stickToBottom true, or GONE, where the fallback recyclerViewIsVisible is
                // false, gives margin_zero.
                showMargin = ((dirtyFlags & 0x20000L) != 0) ? recyclerPaddingBottomStatic : recyclerViewIsVisible;
                if((dirtyFlags & 0xdL) != 0) {
                    if(showMargin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (((visibility) == (View.VISIBLE)) && (!stickToBottom)) ? (@dimen/margin) : (@dimen/margin_zero)
                mboundView0MarginBottom = showMargin ? mboundView0.getResources().getDimension(R.dimen.margin) : mboundView0.getResources().getDimension(R.dimen.margin_zero);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorrodor.common.bindingadapters.BindingAdapters.setMarginBottomValue(this.mboundView0, mboundView0MarginBottom);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root takes the raw visibility value, but the list only ever gets VISIBLE or
            // GONE, so INVISIBLE on the root turns into GONE for the list.
            this.mboundView0.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for a title change or invalidate all; the title's visibility is set
            // further down because it also depends on visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(titleVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewPaddingTop);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for a stickToBottom change or invalidate all, so the padding chosen above
            // is applied only in those passes.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
