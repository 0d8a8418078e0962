/*
 * Binds an AccessPointMonitorViewModel to a layout with a root LinearLayout, three text views and
 * three LinearLayout rows that hold fifteen included LED child bindings. Setting the view model,
 * or any property change it reports, sets one bit in mDirtyFlags under a lock, and requestRebind
 * schedules executeBindings. That pass takes a copy of the flags, clears them, rereads only the
 * properties whose bits are set and writes only the matching views and child variables. Bit 0 (the
 * whole view model) and bit 51 (invalidate all) are part of every per-property mask, so setting
 * either one refreshes everything. invalidateAll, setLifecycleOwner, hasPendingBindings and the
 * end of executeBindings each pass the same call on to all fifteen children.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;

/**
 * The view model itself lives in mViewModel, which the parent type declares. The bits of
 * mDirtyFlags follow the flag mapping at the end of the class: bits 0–50 stand for the view model
 * and its properties, bit 51 means invalidate all, and bits 52–55 record the branches taken by the
 * two conditional expressions.
 */
public class AccessPointMonitorDoubleMotorsViewBindingImpl extends AccessPointMonitorDoubleMotorsViewBinding  {

    /**
     * Tells mapBindings which binding slots are filled by included layouts rather than plain
     * views, so it creates a binding for each include and stores it in the slot given here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only filled in the static block below, and used only by mapBindings when the public
     * constructor walks the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25, the same slot count the public constructor passes to mapBindings; the include
        // entries are keyed by the slot of the container view that holds them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The container at slot 3 (mboundView3) holds four includes of the LED layout at slots 7
        // to 10, later cast to mboundView31 to mboundView34. The three arrays are parallel, so
        // position i of each describes the same include.
        sIncludes.setIncludes(3, 
            new String[] {"access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view,
                R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view});
        // The container at slot 5 (mboundView5) holds seven LED includes at slots 11–17, which the
        // constructor casts to mboundView51 through mboundView57 in that order.
        sIncludes.setIncludes(5, 
            new String[] {"access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view"},
            new int[] {11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view,
                R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view,
                R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view,
                R.layout.access_point_monitor_led_view});
        // The container at slot 6 (mboundView6) holds the last four LED includes at slots 18–21,
        // cast to mboundView61 through mboundView64. With the two rows above this gives fifteen
        // child bindings.
        sIncludes.setIncludes(6, 
            new String[] {"access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view"},
            new int[] {18, 19, 20, 21},
            new int[] {R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view,
                R.layout.access_point_monitor_led_view, R.layout.access_point_monitor_led_view});
        // Maps view ids to slots for views that carry an id but no binding expression, so
        // mapBindings still records them and the private constructor can hand them to the parent
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 22–24 come after the last include slot. The private constructor reads 22, 24 and
        // 23 in that order for the parent constructor's arguments, so each slot must stay paired
        // with its argument as written.
        sViewsWithIds.put(R.ViewIds.image_view_progress_1, 22);
        sViewsWithIds.put(R.ViewIds.view_separator, 23);
        sViewsWithIds.put(R.ViewIds.image_view_progress_2, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view bound to motor1Percentage; mboundView2 below shows motor2Percentage the same way,
     * and both get null text when there is no view model.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    /**
     * Row container at slot 3 whose four LED children are mboundView31–34. It has no expression of
     * its own and is only cleared of its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * First child in this row, fed the motor1 enabled, label and visible properties. The next
     * three children take encoder1, FCA1 and FCC1 in the same three-part pattern.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView31;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView32;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView33;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView34;
    /**
     * Status text view, the only view bound to two properties: logicalStatus sets its text and
     * moving sets its background colour, each under its own dirty bit.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    /**
     * Row container at slot 5. Its seven children show flashing light, semaphore flashing light,
     * lock1, lock2, barrier green light, barrier red light and barrier unhook, in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView51;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView52;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView53;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView54;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView55;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView56;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView57;
    /**
     * Row container at slot 6. Its four children take motor2, encoder2, FCA2 and FCC2, mirroring
     * the first row for the second motor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView61;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView62;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView63;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorLedViewBinding mboundView64;

    /**
     * Public entry point used at inflation. mapBindings walks the tree under root and returns a
     * 25-element array: slots 0–6 hold plain views, 7–21 hold the child bindings described by
     * sIncludes, and 22–24 hold the id-only views from sViewsWithIds.
     */
    public AccessPointMonitorDoubleMotorsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type, so the array produced by mapBindings must match sIncludes
     * and sViewsWithIds exactly, or a cast here throws ClassCastException.
     */
    private AccessPointMonitorDoubleMotorsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. Only the view model
        // uses one, at local id 0, which is why setViewModel registers with id 0 and onFieldChange
        // switches on 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[23]
            );
        // Slot 0 is the root layout; executeBindings sets its visibility from
        // doubleMotorViewVisible.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to locate this view while the tree was mapped, so clearing it
        // leaves the view's tag free. The same step follows every plain view bound below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 7 is the first included binding, and setContainedBinding on the next line links it
        // to this parent. Each of the fifteen includes gets the same cast-then-link pair.
        this.mboundView31 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[9];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[10];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[12];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[13];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[14];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[15];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[16];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[17];
        setContainedBinding(this.mboundView57);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[18];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[19];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[20];
        setContainedBinding(this.mboundView63);
        this.mboundView64 = (com.dorrodor.databinding.AccessPointMonitorLedViewBinding) bindings[21];
        setContainedBinding(this.mboundView64);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come last: it marks every expression dirty and schedules the first pass only after
        // all the fields above are assigned, because executeBindings uses every one of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 51 alone instead of ORing it in. Any single bits already pending
     * are dropped, but bit 51 is part of every mask tested in executeBindings, so no read or write
     * is skipped.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change callbacks write and
        // executeBindings reads and clears, possibly on different threads.
        synchronized(this) {
                mDirtyFlags = 0x8000000000000L;
        }
        // Each child binding is invalidated as well, so every LED layout also recomputes
        // everything on its next pass, not only the variables this class hands to it.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        mboundView64.invalidateAll();
        // Only schedules executeBindings rather than running it here, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any one of the fifteen
     * children reports pending work. Children are checked in declaration order, and the scan stops
     * at the first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The lock is released before the
        // children are asked, so their locks are never taken while this one is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (mboundView64.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children have nothing pending.
        return false;
    }

    /**
     * Generic setter for callers that only know binding ids. It returns true only for id 847, this
     * layout's single variable. Any other id returns false and leaves the binding unchanged, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the binding id of the viewModel variable
        if (847 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 847.
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed view model and accepts null. With null, every read in executeBindings is
     * skipped and locals keep their defaults, so the root becomes GONE, both percentage texts and
     * the status text become null, every enabled and visible value passed to the children is
     * false, and the status background is scGreyer.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one under local id 0, so
        // later property notifications reach onFieldChange; passing null only removes the old
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0 alone is enough to refresh everything, because every property mask in
        // executeBindings includes it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id
        // 847 that setVariable accepts.
        notifyPropertyChanged(847);
        // Only schedules the pass, so the views change on the next executeBindings, not before
        // this method returns.
        super.requestRebind();
    }

    /**
     * Passes the owner on to each child so all fifteen LED layouts follow the same lifecycle as
     * this binding; the base class records it first.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
        mboundView57.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        mboundView64.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * registration slot (only 0 is registered here), and fieldId names the property that changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        // Any other slot returns false, which tells the base class that no rebind is needed.
        return false;
    }
    // fieldId is the binding id of the changed view model property; see the flag mapping below
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        // fieldId 0 is the all-properties notification, so it sets bit 0. Every property mask
        // includes that bit, so the next pass rereads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            // Each recognised fieldId sets exactly one bit matching the flag mapping at the end of
            // the class, here bit 1 for doubleMotorViewVisible. Returning true tells the base
            // class to schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 534) {
            // fieldId 534 sets bit 2 (motor1Percentage). The ids are not in bit order, so a new
            // property needs its own branch and its own free bit rather than a computed shift.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 540) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 532) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 533) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 535) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // Ids 274–276 set bits 7–9, the encoder1 enabled, label and visible trio that
            // executeBindings passes to mboundView32.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 543) {
            // Example: fieldId 543 sets bit 16 (0x10000). In executeBindings only the moving
            // block, masked with 0x8000000010001, passes, so isMoving is reread and mboundView4's
            // background is set, while its text (bit 17) is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 479) {
            // fieldId 479 sets bit 17, so only the status text is refreshed; the background of the
            // same view depends on bit 16 instead.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 691) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 692) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 693) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 473) {
            // Ids 473–478 cover both locks, bits 24–29, and feed mboundView53 and mboundView54.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 475) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 477) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 478) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // Ids 83–91 set bits 30–38, the barrier green light, red light and unhook entries fed
            // to mboundView55–57 in the second row.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 538) {
            // Ids 538, 539 and 541 set bits 39–41 for the motor2 child; motor2Percentage uses the
            // separate id 540 and bit 3 because it drives a text view, not a child.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 539) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 541) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // The last three ids set bits 48–50 for FCC2. Bit 50 is the highest property bit, just
            // below the invalidate bit 51.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        // An unrecognised fieldId sets no flag and returns false, so a change to a property this
        // layout does not use triggers no rebind.
        return false;
    }



    /**
     * Runs on each scheduled pass. It reads only the view model properties whose bits are set,
     * then writes only the matching views and child variables, and finally lets each child binding
     * run its own pass with the new values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // this pass sets a fresh bit in mDirtyFlags and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (0, false, null). A property not reread this pass keeps its
        // default, but it is also not written to a view, because each read and its write use the
        // same mask.
        int viewModelDoubleMotorViewViewVISIBLEViewGONE = 0;
        int viewModelIsMovingColorScOrangeLighterColorScGreyer = 0;
        java.lang.String viewModelMotor1Percentage = null;
        boolean viewModelEncoder1Enabled = false;
        // Read into a local once, so every check in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
        boolean viewModelIsMotor1Visible = false;
        java.lang.String viewModelLock2Label = null;
        java.lang.String viewModelMotor2Percentage = null;
        boolean viewModelIsEncoder2Enabled = false;
        boolean viewModelIsLock1Enabled = false;
        boolean viewModelIsSemaphoreFlashingLightVisible = false;
        boolean viewModelIsBarrierGreenLightEnabled = false;
        java.lang.String viewModelMotor2Label = null;
        java.lang.String viewModelEncoder1Label = null;
        boolean viewModelIsLock2Visible = false;
        java.lang.String viewModelBarrierRedLightLabel = null;
        boolean viewModelIsBarrierGreenLightVisible = false;
        java.lang.String viewModelEncoder2Label = null;
        boolean viewModelIsFCA1Visible = false;
        boolean viewModelIsFCA1Enabled = false;
        boolean viewModelIsBarrierUnhookEnabled = false;
        boolean viewModelIsBarrierRedLightEnabled = false;
        boolean viewModelIsBarrierRedLightVisible = false;
        boolean viewModelIsFCC1Enabled = false;
        java.lang.String viewModelFCC2Label = null;
        java.lang.String viewModelFCA2Label = null;
        boolean viewModelIsMotor2Enabled = false;
        boolean viewModelIsBarrierUnhookLightVisible = false;
        boolean viewModelIsEncoder1Visible = false;
        java.lang.String viewModelFCA1Label = null;
        java.lang.String viewModelLock1Label = null;
        java.lang.String viewModelMotor1Label = null;
        boolean viewModelIsMotor1Enabled = false;
        boolean viewModelIsMotor2Visible = false;
        java.lang.String viewModelFCC1Label = null;
        java.lang.String viewModelBarrierGreenLightLabel = null;
        boolean viewModelIsFlashingLightVisible = false;
        boolean viewModelIsFCA2Enabled = false;
        boolean viewModelIsFCA2Visible = false;
        java.lang.String viewModelLogicalStatus = null;
        boolean viewModelIsFlashingLightEnabled = false;
        boolean viewModelIsLock1Visible = false;
        boolean viewModelIsSemaphoreFlashingLightEnabled = false;
        java.lang.String viewModelFlashingLightLabel = null;
        boolean viewModelIsFCC2Visible = false;
        boolean viewModelIsEncoder2Visible = false;
        boolean viewModelIsLock2Enabled = false;
        boolean viewModelIsFCC2Enabled = false;
        java.lang.String viewModelSemaphoreFlashingLightLabel = null;
        java.lang.String viewModelBarrierUnhookLabel = null;
        boolean doubleMotorViewViewVISIBLE;
        boolean viewModelIsMoving;
        boolean viewModelIsFCC1Visible = false;

        // 0xfffffffffffff covers bits 0–51. If none are set, no property is read, and the write
        // blocks below, whose masks lie in the same range, also find nothing to do.
        if ((dirtyFlags & 0xfffffffffffffL) != 0) {


            // Mask 0x8000000000003 is bit 0, bit 1 and bit 51. Every property below uses the same
            // shape: bit 0, the property's own bit, and bit 51.
            if ((dirtyFlags & 0x8000000000003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.doubleMotorViewVisible
                            doubleMotorViewViewVISIBLE = viewModel.isDoubleMotorViewVisible();
                        }
                        else {
                            // With no view model the root is hidden, since false maps to
                            // View.GONE.
                            doubleMotorViewViewVISIBLE = false;
                        }
                    // Records the branch taken in bit 53 (true) or bit 52 (false) of the local
                    // copy, as the flag mapping lists; the copy is dropped when the pass ends.
                    if((dirtyFlags & 0x8000000000003L) != 0) {
                        if(doubleMotorViewViewVISIBLE) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    // read viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE
                    viewModelDoubleMotorViewViewVISIBLEViewGONE = ((doubleMotorViewViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The percentage strings stay null when viewModel is null, so the text views are
            // cleared rather than left showing old values.
            if ((dirtyFlags & 0x8000000000005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor1Percentage
                        viewModelMotor1Percentage = viewModel.getMotor1Percentage();
                    }
            }
            if ((dirtyFlags & 0x8000000000009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor2Percentage
                        viewModelMotor2Percentage = viewModel.getMotor2Percentage();
                    }
            }
            if ((dirtyFlags & 0x8000000000011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor1Enabled
                        viewModelIsMotor1Enabled = viewModel.isMotor1Enabled();
                    }
            }
            // Mask is bit 0, bit 16 (moving) and bit 51. For example, 0x10000 & 0x8000000010001 =
            // 0x10000, which is non-zero, so moving is reread.
            if ((dirtyFlags & 0x8000000010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moving
                        viewModelIsMoving = viewModel.isMoving();
                    }
                    else {
                        // A missing view model counts as not moving, which selects the scGreyer
                        // background.
                        viewModelIsMoving = false;
                    }
                // Bit 55 records the true branch and bit 54 the false branch, per the flag
                // mapping.
                if((dirtyFlags & 0x8000000010001L) != 0) {
                    if(viewModelIsMoving) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // read viewModel.moving ? @color/scOrangeLighter : @color/scGreyer
                viewModelIsMovingColorScOrangeLighterColorScGreyer = ((viewModelIsMoving) ? (getColorFromResource(mboundView4, R.color.scOrangeLighter)) : (getColorFromResource(mboundView4, R.color.scGreyer)));
            }
            if ((dirtyFlags & 0x8000000000021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor1Label
                        viewModelMotor1Label = viewModel.getMotor1Label();
                    }
            }
            if ((dirtyFlags & 0x8000000000041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor1Visible
                        viewModelIsMotor1Visible = viewModel.isMotor1Visible();
                    }
            }
            if ((dirtyFlags & 0x8000000000081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder1Enabled
                        viewModelEncoder1Enabled = viewModel.isEncoder1Enabled();
                    }
            }
            if ((dirtyFlags & 0x8000000000101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder1Label
                        viewModelEncoder1Label = viewModel.getEncoder1Label();
                    }
            }
            if ((dirtyFlags & 0x8000000000201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder1Visible
                        viewModelIsEncoder1Visible = viewModel.isEncoder1Visible();
                    }
            }
            if ((dirtyFlags & 0x8000000000401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fca1Enabled
                        viewModelIsFCA1Enabled = viewModel.isFCA1Enabled();
                    }
            }
            if ((dirtyFlags & 0x8000000000801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCA1Label
                        viewModelFCA1Label = viewModel.getFCA1Label();
                    }
            }
            if ((dirtyFlags & 0x8000000001001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCA1Visible
                        viewModelIsFCA1Visible = viewModel.isFCA1Visible();
                    }
            }
            if ((dirtyFlags & 0x8000000002001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fcc1Enabled
                        viewModelIsFCC1Enabled = viewModel.isFCC1Enabled();
                    }
            }
            if ((dirtyFlags & 0x8000000004001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCC1Label
                        viewModelFCC1Label = viewModel.getFCC1Label();
                    }
            }
            if ((dirtyFlags & 0x8000000008001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCC1Visible
                        viewModelIsFCC1Visible = viewModel.isFCC1Visible();
                    }
            }
            // logicalStatus drives the same view as the moving colour but has its own bit 17, so
            // the text and the background update independently.
            if ((dirtyFlags & 0x8000000020001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logicalStatus
                        viewModelLogicalStatus = viewModel.getLogicalStatus();
                    }
            }
            if ((dirtyFlags & 0x8000000040001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flashingLightEnabled
                        viewModelIsFlashingLightEnabled = viewModel.isFlashingLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000000080001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flashingLightLabel
                        viewModelFlashingLightLabel = viewModel.getFlashingLightLabel();
                    }
            }
            if ((dirtyFlags & 0x8000000100001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flashingLightVisible
                        viewModelIsFlashingLightVisible = viewModel.isFlashingLightVisible();
                    }
            }
            if ((dirtyFlags & 0x8000000200001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightEnabled
                        viewModelIsSemaphoreFlashingLightEnabled = viewModel.isSemaphoreFlashingLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000000400001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightLabel
                        viewModelSemaphoreFlashingLightLabel = viewModel.getSemaphoreFlashingLightLabel();
                    }
            }
            if ((dirtyFlags & 0x8000000800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightVisible
                        viewModelIsSemaphoreFlashingLightVisible = viewModel.isSemaphoreFlashingLightVisible();
                    }
            }
            if ((dirtyFlags & 0x8000001000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock1Enabled
                        viewModelIsLock1Enabled = viewModel.isLock1Enabled();
                    }
            }
            if ((dirtyFlags & 0x8000002000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock1Label
                        viewModelLock1Label = viewModel.getLock1Label();
                    }
            }
            if ((dirtyFlags & 0x8000004000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock1Visible
                        viewModelIsLock1Visible = viewModel.isLock1Visible();
                    }
            }
            if ((dirtyFlags & 0x8000008000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock2Enabled
                        viewModelIsLock2Enabled = viewModel.isLock2Enabled();
                    }
            }
            if ((dirtyFlags & 0x8000010000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock2Label
                        viewModelLock2Label = viewModel.getLock2Label();
                    }
            }
            if ((dirtyFlags & 0x8000020000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lock2Visible
                        viewModelIsLock2Visible = viewModel.isLock2Visible();
                    }
            }
            if ((dirtyFlags & 0x8000040000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightEnabled
                        viewModelIsBarrierGreenLightEnabled = viewModel.isBarrierGreenLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000080000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightLabel
                        viewModelBarrierGreenLightLabel = viewModel.getBarrierGreenLightLabel();
                    }
            }
            if ((dirtyFlags & 0x8000100000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightVisible
                        viewModelIsBarrierGreenLightVisible = viewModel.isBarrierGreenLightVisible();
                    }
            }
            if ((dirtyFlags & 0x8000200000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierRedLightEnabled
                        viewModelIsBarrierRedLightEnabled = viewModel.isBarrierRedLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000400000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierRedLightLabel
                        viewModelBarrierRedLightLabel = viewModel.getBarrierRedLightLabel();
                    }
            }
            if ((dirtyFlags & 0x8000800000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierRedLightVisible
                        viewModelIsBarrierRedLightVisible = viewModel.isBarrierRedLightVisible();
                    }
            }
            if ((dirtyFlags & 0x8001000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierUnhookEnabled
                        viewModelIsBarrierUnhookEnabled = viewModel.isBarrierUnhookEnabled();
                    }
            }
            if ((dirtyFlags & 0x8002000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierUnhookLabel
                        viewModelBarrierUnhookLabel = viewModel.getBarrierUnhookLabel();
                    }
            }
            if ((dirtyFlags & 0x8004000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barrierUnhookLightVisible
                        viewModelIsBarrierUnhookLightVisible = viewModel.isBarrierUnhookLightVisible();
                    }
            }
            if ((dirtyFlags & 0x8008000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor2Enabled
                        viewModelIsMotor2Enabled = viewModel.isMotor2Enabled();
                    }
            }
            if ((dirtyFlags & 0x8010000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor2Label
                        viewModelMotor2Label = viewModel.getMotor2Label();
                    }
            }
            if ((dirtyFlags & 0x8020000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motor2Visible
                        viewModelIsMotor2Visible = viewModel.isMotor2Visible();
                    }
            }
            if ((dirtyFlags & 0x8040000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder2Enabled
                        viewModelIsEncoder2Enabled = viewModel.isEncoder2Enabled();
                    }
            }
            if ((dirtyFlags & 0x8080000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder2Label
                        viewModelEncoder2Label = viewModel.getEncoder2Label();
                    }
            }
            if ((dirtyFlags & 0x8100000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.encoder2Visible
                        viewModelIsEncoder2Visible = viewModel.isEncoder2Visible();
                    }
            }
            if ((dirtyFlags & 0x8200000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fca2Enabled
                        viewModelIsFCA2Enabled = viewModel.isFCA2Enabled();
                    }
            }
            if ((dirtyFlags & 0x8400000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCA2Label
                        viewModelFCA2Label = viewModel.getFCA2Label();
                    }
            }
            if ((dirtyFlags & 0x8800000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCA2Visible
                        viewModelIsFCA2Visible = viewModel.isFCA2Visible();
                    }
            }
            // Bits 48–50 sit beside bit 51, so these masks read 0x9…, 0xa… and 0xc…, yet they
            // still follow the rule of bit 0, the property's bit and bit 51.
            if ((dirtyFlags & 0x9000000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fcc2Enabled
                        viewModelIsFCC2Enabled = viewModel.isFCC2Enabled();
                    }
            }
            if ((dirtyFlags & 0xa000000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCC2Label
                        viewModelFCC2Label = viewModel.getFCC2Label();
                    }
            }
            if ((dirtyFlags & 0xc000000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FCC2Visible
                        viewModelIsFCC2Visible = viewModel.isFCC2Visible();
                    }
            }
        }
        // Each write repeats the mask of its read above, so a view is touched only when its value
        // was just recomputed in this pass.
        if ((dirtyFlags & 0x8000000000003L) != 0) {

            // Shows or hides the whole layout, every row and child included.
            this.mboundView0.setVisibility(viewModelDoubleMotorViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8000000000005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMotor1Percentage);
        }
        if ((dirtyFlags & 0x8000000000009L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMotor2Percentage);
        }
        // setEnabled, setTitle and setVisibility set variables on the LED child binding; the
        // child's own pass is run by executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x8000000000011L) != 0) {

            this.mboundView31.setEnabled(viewModelIsMotor1Enabled);
        }
        if ((dirtyFlags & 0x8000000000021L) != 0) {

            this.mboundView31.setTitle(viewModelMotor1Label);
        }
        if ((dirtyFlags & 0x8000000000041L) != 0) {

            this.mboundView31.setVisibility(viewModelIsMotor1Visible);
        }
        if ((dirtyFlags & 0x8000000000081L) != 0) {

            this.mboundView32.setEnabled(viewModelEncoder1Enabled);
        }
        if ((dirtyFlags & 0x8000000000101L) != 0) {

            this.mboundView32.setTitle(viewModelEncoder1Label);
        }
        if ((dirtyFlags & 0x8000000000201L) != 0) {

            this.mboundView32.setVisibility(viewModelIsEncoder1Visible);
        }
        if ((dirtyFlags & 0x8000000000401L) != 0) {

            this.mboundView33.setEnabled(viewModelIsFCA1Enabled);
        }
        if ((dirtyFlags & 0x8000000000801L) != 0) {

            this.mboundView33.setTitle(viewModelFCA1Label);
        }
        if ((dirtyFlags & 0x8000000001001L) != 0) {

            this.mboundView33.setVisibility(viewModelIsFCA1Visible);
        }
        if ((dirtyFlags & 0x8000000002001L) != 0) {

            this.mboundView34.setEnabled(viewModelIsFCC1Enabled);
        }
        if ((dirtyFlags & 0x8000000004001L) != 0) {

            this.mboundView34.setTitle(viewModelFCC1Label);
        }
        if ((dirtyFlags & 0x8000000008001L) != 0) {

            this.mboundView34.setVisibility(viewModelIsFCC1Visible);
        }
        // getColorFromResource resolves the int colour through mboundView4's context, and
        // Converters.convertColorToDrawable wraps it in a ColorDrawable before it becomes the
        // background.
        if ((dirtyFlags & 0x8000000010001L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelIsMovingColorScOrangeLighterColorScGreyer));
        }
        if ((dirtyFlags & 0x8000000020001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLogicalStatus);
        }
        // The second row repeats the enabled, title and visibility pattern for each of its seven
        // children, one property bit per call.
        if ((dirtyFlags & 0x8000000040001L) != 0) {

            this.mboundView51.setEnabled(viewModelIsFlashingLightEnabled);
        }
        if ((dirtyFlags & 0x8000000080001L) != 0) {

            this.mboundView51.setTitle(viewModelFlashingLightLabel);
        }
        if ((dirtyFlags & 0x8000000100001L) != 0) {

            this.mboundView51.setVisibility(viewModelIsFlashingLightVisible);
        }
        if ((dirtyFlags & 0x8000000200001L) != 0) {

            this.mboundView52.setEnabled(viewModelIsSemaphoreFlashingLightEnabled);
        }
        if ((dirtyFlags & 0x8000000400001L) != 0) {

            this.mboundView52.setTitle(viewModelSemaphoreFlashingLightLabel);
        }
        if ((dirtyFlags & 0x8000000800001L) != 0) {

            this.mboundView52.setVisibility(viewModelIsSemaphoreFlashingLightVisible);
        }
        if ((dirtyFlags & 0x8000001000001L) != 0) {

            this.mboundView53.setEnabled(viewModelIsLock1Enabled);
        }
        if ((dirtyFlags & 0x8000002000001L) != 0) {

            this.mboundView53.setTitle(viewModelLock1Label);
        }
        if ((dirtyFlags & 0x8000004000001L) != 0) {

            this.mboundView53.setVisibility(viewModelIsLock1Visible);
        }
        if ((dirtyFlags & 0x8000008000001L) != 0) {

            this.mboundView54.setEnabled(viewModelIsLock2Enabled);
        }
        if ((dirtyFlags & 0x8000010000001L) != 0) {

            this.mboundView54.setTitle(viewModelLock2Label);
        }
        if ((dirtyFlags & 0x8000020000001L) != 0) {

            this.mboundView54.setVisibility(viewModelIsLock2Visible);
        }
        if ((dirtyFlags & 0x8000040000001L) != 0) {

            this.mboundView55.setEnabled(viewModelIsBarrierGreenLightEnabled);
        }
        if ((dirtyFlags & 0x8000080000001L) != 0) {

            this.mboundView55.setTitle(viewModelBarrierGreenLightLabel);
        }
        if ((dirtyFlags & 0x8000100000001L) != 0) {

            this.mboundView55.setVisibility(viewModelIsBarrierGreenLightVisible);
        }
        if ((dirtyFlags & 0x8000200000001L) != 0) {

            this.mboundView56.setEnabled(viewModelIsBarrierRedLightEnabled);
        }
        if ((dirtyFlags & 0x8000400000001L) != 0) {

            this.mboundView56.setTitle(viewModelBarrierRedLightLabel);
        }
        if ((dirtyFlags & 0x8000800000001L) != 0) {

            this.mboundView56.setVisibility(viewModelIsBarrierRedLightVisible);
        }
        if ((dirtyFlags & 0x8001000000001L) != 0) {

            this.mboundView57.setEnabled(viewModelIsBarrierUnhookEnabled);
        }
        if ((dirtyFlags & 0x8002000000001L) != 0) {

            this.mboundView57.setTitle(viewModelBarrierUnhookLabel);
        }
        if ((dirtyFlags & 0x8004000000001L) != 0) {

            this.mboundView57.setVisibility(viewModelIsBarrierUnhookLightVisible);
        }
        // The third row starts here with motor2 and repeats the same three-call pattern for its
        // four children, using bits 39–50.
        if ((dirtyFlags & 0x8008000000001L) != 0) {

            this.mboundView61.setEnabled(viewModelIsMotor2Enabled);
        }
        if ((dirtyFlags & 0x8010000000001L) != 0) {

            this.mboundView61.setTitle(viewModelMotor2Label);
        }
        if ((dirtyFlags & 0x8020000000001L) != 0) {

            this.mboundView61.setVisibility(viewModelIsMotor2Visible);
        }
        if ((dirtyFlags & 0x8040000000001L) != 0) {

            this.mboundView62.setEnabled(viewModelIsEncoder2Enabled);
        }
        if ((dirtyFlags & 0x8080000000001L) != 0) {

            this.mboundView62.setTitle(viewModelEncoder2Label);
        }
        if ((dirtyFlags & 0x8100000000001L) != 0) {

            this.mboundView62.setVisibility(viewModelIsEncoder2Visible);
        }
        if ((dirtyFlags & 0x8200000000001L) != 0) {

            this.mboundView63.setEnabled(viewModelIsFCA2Enabled);
        }
        if ((dirtyFlags & 0x8400000000001L) != 0) {

            this.mboundView63.setTitle(viewModelFCA2Label);
        }
        if ((dirtyFlags & 0x8800000000001L) != 0) {

            this.mboundView63.setVisibility(viewModelIsFCA2Visible);
        }
        if ((dirtyFlags & 0x9000000000001L) != 0) {

            this.mboundView64.setEnabled(viewModelIsFCC2Enabled);
        }
        if ((dirtyFlags & 0xa000000000001L) != 0) {

            this.mboundView64.setTitle(viewModelFCC2Label);
        }
        if ((dirtyFlags & 0xc000000000001L) != 0) {

            this.mboundView64.setVisibility(viewModelIsFCC2Visible);
        }
        // Children run only after all the variables above are set, so each LED layout shows this
        // pass's values; running them earlier would leave the previous values on screen until the
        // next pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(mboundView64);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.doubleMotorViewVisible
        flag 2 (0x4L): viewModel.motor1Percentage
        flag 3 (0x8L): viewModel.motor2Percentage
        flag 4 (0x10L): viewModel.motor1Enabled
        flag 5 (0x20L): viewModel.motor1Label
        flag 6 (0x40L): viewModel.motor1Visible
        flag 7 (0x80L): viewModel.encoder1Enabled
        flag 8 (0x100L): viewModel.encoder1Label
        flag 9 (0x200L): viewModel.encoder1Visible
        flag 10 (0x400L): viewModel.fca1Enabled
        flag 11 (0x800L): viewModel.FCA1Label
        flag 12 (0x1000L): viewModel.FCA1Visible
        flag 13 (0x2000L): viewModel.fcc1Enabled
        flag 14 (0x4000L): viewModel.FCC1Label
        flag 15 (0x8000L): viewModel.FCC1Visible
        flag 16 (0x10000L): viewModel.moving
        flag 17 (0x20000L): viewModel.logicalStatus
        flag 18 (0x40000L): viewModel.flashingLightEnabled
        flag 19 (0x80000L): viewModel.flashingLightLabel
        flag 20 (0x100000L): viewModel.flashingLightVisible
        flag 21 (0x200000L): viewModel.semaphoreFlashingLightEnabled
        flag 22 (0x400000L): viewModel.semaphoreFlashingLightLabel
        flag 23 (0x800000L): viewModel.semaphoreFlashingLightVisible
        flag 24 (0x1000000L): viewModel.lock1Enabled
        flag 25 (0x2000000L): viewModel.lock1Label
        flag 26 (0x4000000L): viewModel.lock1Visible
        flag 27 (0x8000000L): viewModel.lock2Enabled
        flag 28 (0x10000000L): viewModel.lock2Label
        flag 29 (0x20000000L): viewModel.lock2Visible
        flag 30 (0x40000000L): viewModel.barrierGreenLightEnabled
        flag 31 (0x80000000L): viewModel.barrierGreenLightLabel
        flag 32 (0x100000000L): viewModel.barrierGreenLightVisible
        flag 33 (0x200000000L): viewModel.barrierRedLightEnabled
        flag 34 (0x400000000L): viewModel.barrierRedLightLabel
        flag 35 (0x800000000L): viewModel.barrierRedLightVisible
        flag 36 (0x1000000000L): viewModel.barrierUnhookEnabled
        flag 37 (0x2000000000L): viewModel.barrierUnhookLabel
        flag 38 (0x4000000000L): viewModel.barrierUnhookLightVisible
        flag 39 (0x8000000000L): viewModel.motor2Enabled
        flag 40 (0x10000000000L): viewModel.motor2Label
        flag 41 (0x20000000000L): viewModel.motor2Visible
        flag 42 (0x40000000000L): viewModel.encoder2Enabled
        flag 43 (0x80000000000L): viewModel.encoder2Label
        flag 44 (0x100000000000L): viewModel.encoder2Visible
        flag 45 (0x200000000000L): viewModel.fca2Enabled
        flag 46 (0x400000000000L): viewModel.FCA2Label
        flag 47 (0x800000000000L): viewModel.FCA2Visible
        flag 48 (0x1000000000000L): viewModel.fcc2Enabled
        flag 49 (0x2000000000000L): viewModel.FCC2Label
        flag 50 (0x4000000000000L): viewModel.FCC2Visible
        flag 51 (0x8000000000000L): invalidate all
        flag 52 (0x10000000000000L): viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE, false branch
        flag 53 (0x20000000000000L): viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE, true branch
        flag 54 (0x40000000000000L): viewModel.moving ? @color/scOrangeLighter : @color/scGreyer, false branch
        flag 55 (0x80000000000000L): viewModel.moving ? @color/scOrangeLighter : @color/scGreyer, true branch
    flag mapping end*/
}
