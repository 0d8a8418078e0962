/*
 * Binds one AccessPointMonitorViewModel to a layout made of a root LinearLayout, an inner
 * LinearLayoutCompat holding fifteen included LED-row bindings, two SCTextViews, and three views
 * handed to the parent class. Property-change notifications from the view model arrive in
 * onFieldChange, which turns each property id into one bit of the shared mDirtyFlags word.
 * setViewModel and invalidateAll set bits that stand for every property. executeBindings later
 * snapshots and clears that word, reads from the view model only the properties whose bits are
 * set, and pushes each value into its row or text view. It then lets each included row run its own
 * pending work; lifecycle owner and invalidation are passed down to the rows the same way.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Binding for the single-motor monitor layout. The parent class receives the two progress image
 * views and the separator, and holds the mViewModel field that setViewModel fills and
 * executeBindings reads.
 */
public class AccessPointMonitorSingleMotorViewBindingImpl extends AccessPointMonitorSingleMotorViewBinding {

    /**
     * Describes the 22 binding slots and which of them come from included layouts. Under the view
     * in slot 1, slots 4 to 18 are each one inflation of access_point_monitor_led_view, so
     * mapBindings puts a child binding in those slots rather than a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots for views that carry an id but no binding expression, so
     * mapBindings still places them in the array the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: 0 to 3 for bound views, 4 to 18 for includes and 19 to 21
        // for id-only views. It must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays run in parallel: entry i pairs include tag i with slot 4 + i and its
        // layout resource. Adding a row means extending all three arrays, the slot count, the
        // fields and every method that walks the rows.
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view", "access_point_monitor_led_view"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view, com.dorrodor.R.layout.access_point_monitor_led_view});
        // Slots 19 and 21 hold the two progress image views and slot 20 the separator. The private
        // constructor passes them to the parent in the order 19, 21, 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_progress_1, 19);
        sViewsWithIds.put(R.id.view_separator, 20);
        sViewsWithIds.put(R.id.image_view_progress_2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container in slot 1 that parents the fifteen included rows; no value is bound to it
     * directly.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The fifteen row bindings take slots 4 to 18 as follows: mboundView11 to mboundView19 take
     * slots 4 to 12, and mboundView110 to mboundView115 take slots 13 to 18. Declaration order
     * therefore does not follow slot order.
     */
    @NonNull
    private final AccessPointMonitorLedViewBinding mboundView11;
    private final AccessPointMonitorLedViewBinding mboundView110;
    private final AccessPointMonitorLedViewBinding mboundView111;
    private final AccessPointMonitorLedViewBinding mboundView112;
    private final AccessPointMonitorLedViewBinding mboundView113;
    private final AccessPointMonitorLedViewBinding mboundView114;
    private final AccessPointMonitorLedViewBinding mboundView115;
    private final AccessPointMonitorLedViewBinding mboundView12;
    private final AccessPointMonitorLedViewBinding mboundView13;
    private final AccessPointMonitorLedViewBinding mboundView14;
    private final AccessPointMonitorLedViewBinding mboundView15;
    private final AccessPointMonitorLedViewBinding mboundView16;
    private final AccessPointMonitorLedViewBinding mboundView17;
    private final AccessPointMonitorLedViewBinding mboundView18;
    private final AccessPointMonitorLedViewBinding mboundView19;
    /**
     * Slot 2; its text is motor1Percentage.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    /**
     * Slot 3; its text is logicalStatus and its background colour follows the moving flag.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    /**
     * mapBindings walks the inflated tree under root and collects the 22 slot objects, using
     * sIncludes and sViewsWithIds to know which slots hold includes or id-only views. It then
     * hands the array to the private constructor.
     */
    public AccessPointMonitorSingleMotorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, so a layout whose views differ from these types fails
     * here with a ClassCastException.
     */
    private AccessPointMonitorSingleMotorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots the parent keeps. Slot 0 is the only one, used
        // for the view model by setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup, once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AccessPointMonitorLedViewBinding) bindings[4];
        // Registers the row as contained in this binding, so the row's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (AccessPointMonitorLedViewBinding) bindings[13];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (AccessPointMonitorLedViewBinding) bindings[14];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (AccessPointMonitorLedViewBinding) bindings[15];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (AccessPointMonitorLedViewBinding) bindings[16];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (AccessPointMonitorLedViewBinding) bindings[17];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (AccessPointMonitorLedViewBinding) bindings[18];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (AccessPointMonitorLedViewBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (AccessPointMonitorLedViewBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (AccessPointMonitorLedViewBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (AccessPointMonitorLedViewBinding) bindings[8];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (AccessPointMonitorLedViewBinding) bindings[9];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (AccessPointMonitorLedViewBinding) bindings[10];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (AccessPointMonitorLedViewBinding) bindings[11];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (AccessPointMonitorLedViewBinding) bindings[12];
        setContainedBinding(this.mboundView19);
        // Slots 2 and 3 are the two text views whose text and background are written directly in
        // executeBindings.
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass reads every property. Until a view model
        // is set, that pass runs with a null viewModel and writes the defaults described in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 50 only. Every mask in executeBindings contains bit 50,
     * so this single bit forces every read and every view write.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because bit 50 already covers every other
        // property bit.
        synchronized(this) {
                mDirtyFlags = 0x4000000000000L;
        }
        // Each row is invalidated too, so its next pass rewrites all of its own views and not only
        // those whose inputs changed.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        // Requested last, so the scheduled pass sees both this binding's flag and the rows'
        // invalidation.
        requestRebind();
    }

    /**
     * Returns true at the first sign of pending work: this binding's own flags first, then each
     * row in slot order. It returns false only when all sixteen bindings are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own word; each row is asked through its own method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen rows have nothing pending.
        return false;
    }

    /**
     * Accepts only variable id 847, the viewModel. For any other id it leaves this binding
     * unchanged and returns false, so the caller can tell the variable does not belong to this
     * layout. A value of another type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the else branch, so the result says whether the id
        // was recognised, not whether the value changed.
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        // Moves the listener in observable slot 0 from the previous view model to this one, so
        // later property changes reach onFieldChange. Passing null drops the old registration and
        // leaves slot 0 empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new view model causes every property
            // to be read again and every view written.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel variable changed, using the
        // same id 847 that setVariable accepts.
        notifyPropertyChanged(847);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the parent and then to each of the fifteen rows, so all of
     * them observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the parent class when an observable it registered reports a change. localFieldId
     * names the slot, and slot 0, the view model, is the only one. Returning true asks for a
     * rebind; false means nothing in this layout depends on the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in setViewModel with the view model, which is why the
                // object is cast to that type here.
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        // Any other slot id is ignored and triggers no pass.
        return false;
    }
    /**
     * Turns a view model property id into one dirty bit, following the flag mapping at the end of
     * the class. Each case ORs in its bit under the lock and returns true; ids that no expression
     * here reads fall through to false.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property may have changed, so it sets bit 0, which every mask
            // in executeBindings includes, and the next pass refreshes everything.
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // doubleMotorViewVisible, bit 1, drives the visibility of the whole root layout rather
            // than any row.
            case 254: { // doubleMotorViewVisible
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 532: { // motor1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Example: a motor1Label change sets bit 3 (0x8). In executeBindings the mask
            // 0x4000000000009, which is bits 50, 3 and 0, matches, so only motor1Label is re-read
            // and only the title of mboundView11 is rewritten.
            case 533: { // motor1Label
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 535: { // motor1Visible
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Each row takes three consecutive bits, for enabled, label and visible in that order;
            // the encoder1 row shown by mboundView12 takes bits 5, 6 and 7.
            case 274: { // encoder1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 275: { // encoder1Label
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 276: { // encoder1Visible
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 293: { // FCA1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 294: { // FCA1Label
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 295: { // FCA1Visible
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 299: { // FCC1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 300: { // FCC1Label
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 301: { // FCC1Visible
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 538: { // motor2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 539: { // motor2Label
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 541: { // motor2Visible
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 277: { // encoder2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 278: { // encoder2Label
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 279: { // encoder2Visible
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 296: { // FCA2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 297: { // FCA2Label
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 298: { // FCA2Visible
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 302: { // FCC2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 303: { // FCC2Label
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 304: { // FCC2Visible
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            // The flashing-light row, mboundView19, uses bits 26 to 28, and the semaphore
            // flashing-light row, mboundView110, the next three bits, 29 to 31.
            case 341: { // flashingLightEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 342: { // flashingLightLabel
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 343: { // flashingLightVisible
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 691: { // semaphoreFlashingLightEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 692: { // semaphoreFlashingLightLabel
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 693: { // semaphoreFlashingLightVisible
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            // From here on the bits pass 31 and no longer fit in an int, which is why mDirtyFlags
            // and every mask are long values.
            case 473: { // lock1Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case 474: { // lock1Label
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case 475: { // lock1Visible
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case 476: { // lock2Enabled
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case 477: { // lock2Label
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case 478: { // lock2Visible
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case 83: { // barrierGreenLightEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case 84: { // barrierGreenLightLabel
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case 85: { // barrierGreenLightVisible
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            case 86: { // barrierRedLightEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case 87: { // barrierRedLightLabel
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case 88: { // barrierRedLightVisible
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case 89: { // barrierUnhookEnabled
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case 90: { // barrierUnhookLabel
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            case 91: { // barrierUnhookLightVisible
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            // motor1Percentage, moving and logicalStatus take bits 47, 48 and 49 and feed the two
            // text views rather than a row.
            case 534: { // motor1Percentage
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            // Bit 48 is tested both by the read of moving and by the background write on
            // mboundView3. That write uses the moving mask, so the background follows moving and
            // not logicalStatus.
            case 543: { // moving
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case 479: { // logicalStatus
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
        }
        // Returning false leaves mDirtyFlags untouched, so a change to a property this layout does
        // not show costs no pass.
        return false;
    }

    /**
     * Works in two phases. First, each property whose own bit, bit 0 or bit 50 is set is read from
     * the view model into a local. Then each local is written to its view under the same mask. It
     * ends by running every row's own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the word under the lock means a change reported while this pass runs
        // sets a fresh bit that the next pass picks up, rather than being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at false, null or 0. Only the getter calls are guarded by a null
        // check, so with a null viewModel the views receive exactly these defaults.
        java.lang.String viewModelLogicalStatus = null;
        boolean viewModelSemaphoreFlashingLightEnabled = false;
        boolean viewModelLock1Enabled = false;
        boolean viewModelBarrierGreenLightEnabled = false;
        java.lang.String viewModelFCC1Label = null;
        java.lang.String viewModelFCC2Label = null;
        java.lang.String viewModelLock2Label = null;
        boolean viewModelSemaphoreFlashingLightVisible = false;
        java.lang.String viewModelSemaphoreFlashingLightLabel = null;
        boolean viewModelLock1Visible = false;
        java.lang.String viewModelEncoder1Label = null;
        boolean viewModelBarrierRedLightEnabled = false;
        boolean viewModelFlashingLightVisible = false;
        boolean viewModelBarrierGreenLightVisible = false;
        boolean viewModelLock2Enabled = false;
        boolean viewModelLock2Visible = false;
        boolean viewModelFlashingLightEnabled = false;
        boolean viewModelFCA1Visible = false;
        boolean viewModelFCA2Visible = false;
        boolean viewModelEncoder2Enabled = false;
        java.lang.String viewModelLock1Label = null;
        boolean viewModelEncoder2Visible = false;
        boolean viewModelMotor1Visible = false;
        boolean viewModelFCA2Enabled = false;
        boolean viewModelFCC1Enabled = false;
        boolean viewModelFCA1Enabled = false;
        boolean viewModelFCC1Visible = false;
        boolean viewModelMotor1Enabled = false;
        boolean viewModelEncoder1Visible = false;
        boolean viewModelFCC2Enabled = false;
        boolean viewModelEncoder1Enabled = false;
        java.lang.String viewModelMotor1Label = null;
        java.lang.String viewModelMotor2Label = null;
        java.lang.String viewModelBarrierGreenLightLabel = null;
        java.lang.String viewModelFlashingLightLabel = null;
        boolean viewModelFCC2Visible = false;
        boolean viewModelMotor2Visible = false;
        java.lang.String viewModelEncoder2Label = null;
        java.lang.String viewModelMotor1Percentage = null;
        boolean viewModelMotor2Enabled = false;
        boolean viewModelBarrierRedLightVisible = false;
        java.lang.String viewModelBarrierRedLightLabel = null;
        boolean viewModelBarrierUnhookLightVisible = false;
        java.lang.String viewModelBarrierUnhookLabel = null;
        java.lang.String viewModelFCA2Label = null;
        boolean viewModelBarrierUnhookEnabled = false;
        boolean viewModelDoubleMotorViewVisible = false;
        boolean viewModelMoving = false;
        int viewModelMotor1StatusColour = 0;
        // Read once into a local, so the whole pass works on one view model even if mViewModel is
        // replaced before the pass ends.
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
        boolean notViewModelDoubleMotorViewVisible = false;
        int notViewModelDoubleMotorViewVisibleViewVisibleViewGone = 0;
        java.lang.String viewModelFCA1Label = null;

        // 0x7ffffffffffff covers bits 0 through 50, every property bit plus invalidate-all. Each
        // write mask below lies inside it, so when this test fails no write below matches either.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {


            // Each read block tests bit 50, bit 0 and the property's own bit. Here 0x4000000001001
            // is bits 50, 12 and 0, so FCC1Label is read on invalidation, on a new view model or
            // when it alone changed.
            if ((dirtyFlags & 0x4000000001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC1Label
                        viewModelFCC1Label = viewModel.getFCC1Label();
                    }
            }
            // 0x4200000000001 adds bit 45, barrierUnhookLabel, whose value becomes the title of
            // mboundView115.
            if ((dirtyFlags & 0x4200000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierUnhookLabel
                        viewModelBarrierUnhookLabel = viewModel.getBarrierUnhookLabel();
                    }
            }
            // 0x4000080000001 adds bit 31, semaphoreFlashingLightVisible, which feeds the
            // visibility of mboundView110.
            if ((dirtyFlags & 0x4000080000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightVisible
                        viewModelSemaphoreFlashingLightVisible = viewModel.isSemaphoreFlashingLightVisible();
                    }
            }
            // 0x4000000000401 adds bit 10, FCA1Visible, used only by mboundView13.
            if ((dirtyFlags & 0x4000000000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA1Visible
                        viewModelFCA1Visible = viewModel.isFCA1Visible();
                    }
            }
            // 0x4000001000001 adds bit 24, FCC2Label, the title of mboundView18.
            if ((dirtyFlags & 0x4000001000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC2Label
                        viewModelFCC2Label = viewModel.getFCC2Label();
                    }
            }
            // Mask 0x4000000000003 is bits 50, 1 and 0. With a null viewModel the property stays
            // false, its negation is true, and the root is made VISIBLE.
            if ((dirtyFlags & 0x4000000000003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doubleMotorViewVisible
                        viewModelDoubleMotorViewVisible = viewModel.isDoubleMotorViewVisible();
                    }


                    // read !viewModel.doubleMotorViewVisible
                    notViewModelDoubleMotorViewVisible = !viewModelDoubleMotorViewVisible;
                // Records in the local copy which branch of the conditional below applies: bit 52
                // for VISIBLE and bit 51 for GONE, per the flag mapping.
                if((dirtyFlags & 0x4000000000003L) != 0) {
                    if(notViewModelDoubleMotorViewVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read !viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE
                    notViewModelDoubleMotorViewVisibleViewVisibleViewGone = ((notViewModelDoubleMotorViewVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x5000000000001 is bits 50, 48 and 0. The colour is resolved here from
            // mboundView3's resources, so the write phase only wraps it. With a null viewModel,
            // moving stays false and the grey colour is used.
            if ((dirtyFlags & 0x5000000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moving
                        viewModelMoving = viewModel.isMoving();
                    }
                // In the local copy, bit 54 marks the orange branch and bit 53 the grey branch.
                if((dirtyFlags & 0x5000000000001L) != 0) {
                    if(viewModelMoving) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read viewModel.moving ? @color/scOrangeLighter : @color/scGreyer
                    viewModelMotor1StatusColour = viewModelMoving
                        ? getColorFromResource(mboundView3, R.color.scOrangeLighter)
                        : getColorFromResource(mboundView3, R.color.scGreyer);
            }
            // Mask 0x6000000000001 is bits 50, 49 and 0. logicalStatus has its own bit, so a
            // status text change does not recompute the background colour.
            if ((dirtyFlags & 0x6000000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logicalStatus
                        viewModelLogicalStatus = viewModel.getLogicalStatus();
                    }
            }
            // The read blocks are independent, so their order does not matter; what matters is
            // that each one shares its mask with the write block that uses its local. Here bit 38
            // is barrierGreenLightEnabled, used by mboundView113.
            if ((dirtyFlags & 0x4004000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightEnabled
                        viewModelBarrierGreenLightEnabled = viewModel.isBarrierGreenLightEnabled();
                    }
            }
            // 0x4080000000001 adds bit 43, barrierRedLightVisible, read for mboundView114.
            if ((dirtyFlags & 0x4080000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierRedLightVisible
                        viewModelBarrierRedLightVisible = viewModel.isBarrierRedLightVisible();
                    }
            }
            if ((dirtyFlags & 0x4000000200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA2Label
                        viewModelFCA2Label = viewModel.getFCA2Label();
                    }
            }
            if ((dirtyFlags & 0x4000008000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashingLightLabel
                        viewModelFlashingLightLabel = viewModel.getFlashingLightLabel();
                    }
            }
            if ((dirtyFlags & 0x4000000000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA1Label
                        viewModelFCA1Label = viewModel.getFCA1Label();
                    }
            }
            if ((dirtyFlags & 0x4000000000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC1Enabled
                        viewModelFCC1Enabled = viewModel.isFCC1Enabled();
                    }
            }
            // 0x4000000004001 adds bit 14, motor2Enabled, the first of the three bits for the
            // motor2 row, mboundView15.
            if ((dirtyFlags & 0x4000000004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor2Enabled
                        viewModelMotor2Enabled = viewModel.isMotor2Enabled();
                    }
            }
            // 0x4000000000021 adds bit 5, encoder1Enabled, which enables or disables mboundView12.
            if ((dirtyFlags & 0x4000000000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder1Enabled
                        viewModelEncoder1Enabled = viewModel.isEncoder1Enabled();
                    }
            }
            // 0x4000100000001 adds bit 32, lock1Enabled, the first bit above the int range; it
            // feeds mboundView111.
            if ((dirtyFlags & 0x4000100000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock1Enabled
                        viewModelLock1Enabled = viewModel.isLock1Enabled();
                    }
            }
            if ((dirtyFlags & 0x4000040000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightLabel
                        viewModelSemaphoreFlashingLightLabel = viewModel.getSemaphoreFlashingLightLabel();
                    }
            }
            // 0x4000004000001 adds bit 26, flashingLightEnabled, for mboundView19.
            if ((dirtyFlags & 0x4000004000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashingLightEnabled
                        viewModelFlashingLightEnabled = viewModel.isFlashingLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x4000400000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock1Visible
                        viewModelLock1Visible = viewModel.isLock1Visible();
                    }
            }
            // 0x4800000000001 adds bit 47, motor1Percentage, the only value shown in mboundView2.
            if ((dirtyFlags & 0x4800000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor1Percentage
                        viewModelMotor1Percentage = viewModel.getMotor1Percentage();
                    }
            }
            if ((dirtyFlags & 0x4000000400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA2Visible
                        viewModelFCA2Visible = viewModel.isFCA2Visible();
                    }
            }
            if ((dirtyFlags & 0x4000000000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder1Label
                        viewModelEncoder1Label = viewModel.getEncoder1Label();
                    }
            }
            if ((dirtyFlags & 0x4000200000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock1Label
                        viewModelLock1Label = viewModel.getLock1Label();
                    }
            }
            if ((dirtyFlags & 0x4010000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightVisible
                        viewModelBarrierGreenLightVisible = viewModel.isBarrierGreenLightVisible();
                    }
            }
            if ((dirtyFlags & 0x4000000000009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor1Label
                        viewModelMotor1Label = viewModel.getMotor1Label();
                    }
            }
            if ((dirtyFlags & 0x4002000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock2Visible
                        viewModelLock2Visible = viewModel.isLock2Visible();
                    }
            }
            if ((dirtyFlags & 0x4000020000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.semaphoreFlashingLightEnabled
                        viewModelSemaphoreFlashingLightEnabled = viewModel.isSemaphoreFlashingLightEnabled();
                    }
            }
            // 0x4000000020001 adds bit 17, encoder2Enabled, for mboundView16.
            if ((dirtyFlags & 0x4000000020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder2Enabled
                        viewModelEncoder2Enabled = viewModel.isEncoder2Enabled();
                    }
            }
            if ((dirtyFlags & 0x4000800000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock2Enabled
                        viewModelLock2Enabled = viewModel.isLock2Enabled();
                    }
            }
            if ((dirtyFlags & 0x4008000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierGreenLightLabel
                        viewModelBarrierGreenLightLabel = viewModel.getBarrierGreenLightLabel();
                    }
            }
            // 0x4000000000005 is bits 50, 2 and 0, motor1Enabled for mboundView11.
            if ((dirtyFlags & 0x4000000000005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor1Enabled
                        viewModelMotor1Enabled = viewModel.isMotor1Enabled();
                    }
            }
            if ((dirtyFlags & 0x4000000800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC2Enabled
                        viewModelFCC2Enabled = viewModel.isFCC2Enabled();
                    }
            }
            // 0x4020000000001 adds bit 41, barrierRedLightEnabled, for mboundView114.
            if ((dirtyFlags & 0x4020000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierRedLightEnabled
                        viewModelBarrierRedLightEnabled = viewModel.isBarrierRedLightEnabled();
                    }
            }
            if ((dirtyFlags & 0x4000000000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA1Enabled
                        viewModelFCA1Enabled = viewModel.isFCA1Enabled();
                    }
            }
            if ((dirtyFlags & 0x4000000000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder1Visible
                        viewModelEncoder1Visible = viewModel.isEncoder1Visible();
                    }
            }
            if ((dirtyFlags & 0x4040000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierRedLightLabel
                        viewModelBarrierRedLightLabel = viewModel.getBarrierRedLightLabel();
                    }
            }
            if ((dirtyFlags & 0x4000000002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC1Visible
                        viewModelFCC1Visible = viewModel.isFCC1Visible();
                    }
            }
            if ((dirtyFlags & 0x4000000100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCA2Enabled
                        viewModelFCA2Enabled = viewModel.isFCA2Enabled();
                    }
            }
            if ((dirtyFlags & 0x4000000000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor1Visible
                        viewModelMotor1Visible = viewModel.isMotor1Visible();
                    }
            }
            if ((dirtyFlags & 0x4400000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierUnhookLightVisible
                        viewModelBarrierUnhookLightVisible = viewModel.isBarrierUnhookLightVisible();
                    }
            }
            if ((dirtyFlags & 0x4000010000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashingLightVisible
                        viewModelFlashingLightVisible = viewModel.isFlashingLightVisible();
                    }
            }
            // 0x4100000000001 adds bit 44, barrierUnhookEnabled, for mboundView115.
            if ((dirtyFlags & 0x4100000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrierUnhookEnabled
                        viewModelBarrierUnhookEnabled = viewModel.isBarrierUnhookEnabled();
                    }
            }
            if ((dirtyFlags & 0x4000000040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder2Label
                        viewModelEncoder2Label = viewModel.getEncoder2Label();
                    }
            }
            if ((dirtyFlags & 0x4000002000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FCC2Visible
                        viewModelFCC2Visible = viewModel.isFCC2Visible();
                    }
            }
            if ((dirtyFlags & 0x4001000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lock2Label
                        viewModelLock2Label = viewModel.getLock2Label();
                    }
            }
            // 0x4000000008001 adds bit 15, motor2Label, the title of mboundView15.
            if ((dirtyFlags & 0x4000000008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor2Label
                        viewModelMotor2Label = viewModel.getMotor2Label();
                    }
            }
            if ((dirtyFlags & 0x4000000080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encoder2Visible
                        viewModelEncoder2Visible = viewModel.isEncoder2Visible();
                    }
            }
            // 0x4000000010001 adds bit 16, motor2Visible, completing the motor2 row's three bits.
            if ((dirtyFlags & 0x4000000010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motor2Visible
                        viewModelMotor2Visible = viewModel.isMotor2Visible();
                    }
            }
        }
        // Each write below uses the exact mask of the read block that filled its local, so a value
        // is only written after it has been read in this pass. The root is shown only when
        // doubleMotorViewVisible is false; when true it becomes GONE.
        if ((dirtyFlags & 0x4000000000003L) != 0) {

            this.mboundView0.setVisibility(notViewModelDoubleMotorViewVisibleViewVisibleViewGone);
        }
        // The motor1 row, mboundView11, receives bits 2, 3 and 4 as enabled state, title and
        // visibility.
        if ((dirtyFlags & 0x4000000000005L) != 0) {

            this.mboundView11.setEnabled(viewModelMotor1Enabled);
        }
        if ((dirtyFlags & 0x4000000000009L) != 0) {

            this.mboundView11.setTitle(viewModelMotor1Label);
        }
        if ((dirtyFlags & 0x4000000000011L) != 0) {

            this.mboundView11.setVisibility(viewModelMotor1Visible);
        }
        // mboundView110 to mboundView115 are written before mboundView12, although their bits, 29
        // to 46, are higher than those of mboundView12 to mboundView19, 5 to 28. The order has no
        // effect, since each write touches a different row.
        if ((dirtyFlags & 0x4000020000001L) != 0) {

            this.mboundView110.setEnabled(viewModelSemaphoreFlashingLightEnabled);
        }
        if ((dirtyFlags & 0x4000040000001L) != 0) {

            this.mboundView110.setTitle(viewModelSemaphoreFlashingLightLabel);
        }
        if ((dirtyFlags & 0x4000080000001L) != 0) {

            this.mboundView110.setVisibility(viewModelSemaphoreFlashingLightVisible);
        }
        // The two lock rows, mboundView111 and mboundView112, use bits 32 to 34 and 35 to 37.
        if ((dirtyFlags & 0x4000100000001L) != 0) {

            this.mboundView111.setEnabled(viewModelLock1Enabled);
        }
        if ((dirtyFlags & 0x4000200000001L) != 0) {

            this.mboundView111.setTitle(viewModelLock1Label);
        }
        if ((dirtyFlags & 0x4000400000001L) != 0) {

            this.mboundView111.setVisibility(viewModelLock1Visible);
        }
        if ((dirtyFlags & 0x4000800000001L) != 0) {

            this.mboundView112.setEnabled(viewModelLock2Enabled);
        }
        if ((dirtyFlags & 0x4001000000001L) != 0) {

            this.mboundView112.setTitle(viewModelLock2Label);
        }
        if ((dirtyFlags & 0x4002000000001L) != 0) {

            this.mboundView112.setVisibility(viewModelLock2Visible);
        }
        // The barrier green, red and unhook rows, mboundView113 to mboundView115, use bits 38 to
        // 46 in groups of three.
        if ((dirtyFlags & 0x4004000000001L) != 0) {

            this.mboundView113.setEnabled(viewModelBarrierGreenLightEnabled);
        }
        if ((dirtyFlags & 0x4008000000001L) != 0) {

            this.mboundView113.setTitle(viewModelBarrierGreenLightLabel);
        }
        if ((dirtyFlags & 0x4010000000001L) != 0) {

            this.mboundView113.setVisibility(viewModelBarrierGreenLightVisible);
        }
        if ((dirtyFlags & 0x4020000000001L) != 0) {

            this.mboundView114.setEnabled(viewModelBarrierRedLightEnabled);
        }
        if ((dirtyFlags & 0x4040000000001L) != 0) {

            this.mboundView114.setTitle(viewModelBarrierRedLightLabel);
        }
        if ((dirtyFlags & 0x4080000000001L) != 0) {

            this.mboundView114.setVisibility(viewModelBarrierRedLightVisible);
        }
        if ((dirtyFlags & 0x4100000000001L) != 0) {

            this.mboundView115.setEnabled(viewModelBarrierUnhookEnabled);
        }
        if ((dirtyFlags & 0x4200000000001L) != 0) {

            this.mboundView115.setTitle(viewModelBarrierUnhookLabel);
        }
        if ((dirtyFlags & 0x4400000000001L) != 0) {

            this.mboundView115.setVisibility(viewModelBarrierUnhookLightVisible);
        }
        // The encoder1, FCA1 and FCC1 rows, mboundView12 to mboundView14, use bits 5 to 13.
        if ((dirtyFlags & 0x4000000000021L) != 0) {

            this.mboundView12.setEnabled(viewModelEncoder1Enabled);
        }
        if ((dirtyFlags & 0x4000000000041L) != 0) {

            this.mboundView12.setTitle(viewModelEncoder1Label);
        }
        if ((dirtyFlags & 0x4000000000081L) != 0) {

            this.mboundView12.setVisibility(viewModelEncoder1Visible);
        }
        if ((dirtyFlags & 0x4000000000101L) != 0) {

            this.mboundView13.setEnabled(viewModelFCA1Enabled);
        }
        if ((dirtyFlags & 0x4000000000201L) != 0) {

            this.mboundView13.setTitle(viewModelFCA1Label);
        }
        if ((dirtyFlags & 0x4000000000401L) != 0) {

            this.mboundView13.setVisibility(viewModelFCA1Visible);
        }
        if ((dirtyFlags & 0x4000000000801L) != 0) {

            this.mboundView14.setEnabled(viewModelFCC1Enabled);
        }
        if ((dirtyFlags & 0x4000000001001L) != 0) {

            this.mboundView14.setTitle(viewModelFCC1Label);
        }
        if ((dirtyFlags & 0x4000000002001L) != 0) {

            this.mboundView14.setVisibility(viewModelFCC1Visible);
        }
        // The motor2, encoder2, FCA2 and FCC2 rows, mboundView15 to mboundView18, use bits 14 to
        // 25.
        if ((dirtyFlags & 0x4000000004001L) != 0) {

            this.mboundView15.setEnabled(viewModelMotor2Enabled);
        }
        if ((dirtyFlags & 0x4000000008001L) != 0) {

            this.mboundView15.setTitle(viewModelMotor2Label);
        }
        if ((dirtyFlags & 0x4000000010001L) != 0) {

            this.mboundView15.setVisibility(viewModelMotor2Visible);
        }
        if ((dirtyFlags & 0x4000000020001L) != 0) {

            this.mboundView16.setEnabled(viewModelEncoder2Enabled);
        }
        if ((dirtyFlags & 0x4000000040001L) != 0) {

            this.mboundView16.setTitle(viewModelEncoder2Label);
        }
        if ((dirtyFlags & 0x4000000080001L) != 0) {

            this.mboundView16.setVisibility(viewModelEncoder2Visible);
        }
        if ((dirtyFlags & 0x4000000100001L) != 0) {

            this.mboundView17.setEnabled(viewModelFCA2Enabled);
        }
        if ((dirtyFlags & 0x4000000200001L) != 0) {

            this.mboundView17.setTitle(viewModelFCA2Label);
        }
        if ((dirtyFlags & 0x4000000400001L) != 0) {

            this.mboundView17.setVisibility(viewModelFCA2Visible);
        }
        if ((dirtyFlags & 0x4000000800001L) != 0) {

            this.mboundView18.setEnabled(viewModelFCC2Enabled);
        }
        if ((dirtyFlags & 0x4000001000001L) != 0) {

            this.mboundView18.setTitle(viewModelFCC2Label);
        }
        if ((dirtyFlags & 0x4000002000001L) != 0) {

            this.mboundView18.setVisibility(viewModelFCC2Visible);
        }
        // The flashing-light row, mboundView19, uses bits 26 to 28.
        if ((dirtyFlags & 0x4000004000001L) != 0) {

            this.mboundView19.setEnabled(viewModelFlashingLightEnabled);
        }
        if ((dirtyFlags & 0x4000008000001L) != 0) {

            this.mboundView19.setTitle(viewModelFlashingLightLabel);
        }
        if ((dirtyFlags & 0x4000010000001L) != 0) {

            this.mboundView19.setVisibility(viewModelFlashingLightVisible);
        }
        // Text goes through the library adapter, which leaves the view alone when the new text
        // equals what it already shows.
        if ((dirtyFlags & 0x4800000000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMotor1Percentage);
        }
        // convertColorToDrawable wraps the colour int resolved in the read phase in a
        // ColorDrawable.
        if ((dirtyFlags & 0x5000000000001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMotor1StatusColour));
        }
        // Text and background both target mboundView3, but under different masks, so either can
        // update without the other.
        if ((dirtyFlags & 0x6000000000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLogicalStatus);
        }
        // Rows run their pending work after the writes above, so any work those writes leave
        // pending in a row is done in this same pass rather than waiting for another one.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.doubleMotorViewVisible
        flag 2 (0x4L): viewModel.motor1Enabled
        flag 3 (0x8L): viewModel.motor1Label
        flag 4 (0x10L): viewModel.motor1Visible
        flag 5 (0x20L): viewModel.encoder1Enabled
        flag 6 (0x40L): viewModel.encoder1Label
        flag 7 (0x80L): viewModel.encoder1Visible
        flag 8 (0x100L): viewModel.FCA1Enabled
        flag 9 (0x200L): viewModel.FCA1Label
        flag 10 (0x400L): viewModel.FCA1Visible
        flag 11 (0x800L): viewModel.FCC1Enabled
        flag 12 (0x1000L): viewModel.FCC1Label
        flag 13 (0x2000L): viewModel.FCC1Visible
        flag 14 (0x4000L): viewModel.motor2Enabled
        flag 15 (0x8000L): viewModel.motor2Label
        flag 16 (0x10000L): viewModel.motor2Visible
        flag 17 (0x20000L): viewModel.encoder2Enabled
        flag 18 (0x40000L): viewModel.encoder2Label
        flag 19 (0x80000L): viewModel.encoder2Visible
        flag 20 (0x100000L): viewModel.FCA2Enabled
        flag 21 (0x200000L): viewModel.FCA2Label
        flag 22 (0x400000L): viewModel.FCA2Visible
        flag 23 (0x800000L): viewModel.FCC2Enabled
        flag 24 (0x1000000L): viewModel.FCC2Label
        flag 25 (0x2000000L): viewModel.FCC2Visible
        flag 26 (0x4000000L): viewModel.flashingLightEnabled
        flag 27 (0x8000000L): viewModel.flashingLightLabel
        flag 28 (0x10000000L): viewModel.flashingLightVisible
        flag 29 (0x20000000L): viewModel.semaphoreFlashingLightEnabled
        flag 30 (0x40000000L): viewModel.semaphoreFlashingLightLabel
        flag 31 (0x80000000L): viewModel.semaphoreFlashingLightVisible
        flag 32 (0x100000000L): viewModel.lock1Enabled
        flag 33 (0x200000000L): viewModel.lock1Label
        flag 34 (0x400000000L): viewModel.lock1Visible
        flag 35 (0x800000000L): viewModel.lock2Enabled
        flag 36 (0x1000000000L): viewModel.lock2Label
        flag 37 (0x2000000000L): viewModel.lock2Visible
        flag 38 (0x4000000000L): viewModel.barrierGreenLightEnabled
        flag 39 (0x8000000000L): viewModel.barrierGreenLightLabel
        flag 40 (0x10000000000L): viewModel.barrierGreenLightVisible
        flag 41 (0x20000000000L): viewModel.barrierRedLightEnabled
        flag 42 (0x40000000000L): viewModel.barrierRedLightLabel
        flag 43 (0x80000000000L): viewModel.barrierRedLightVisible
        flag 44 (0x100000000000L): viewModel.barrierUnhookEnabled
        flag 45 (0x200000000000L): viewModel.barrierUnhookLabel
        flag 46 (0x400000000000L): viewModel.barrierUnhookLightVisible
        flag 47 (0x800000000000L): viewModel.motor1Percentage
        flag 48 (0x1000000000000L): viewModel.moving
        flag 49 (0x2000000000000L): viewModel.logicalStatus
        flag 50 (0x4000000000000L): invalidate all
        flag 51 (0x8000000000000L): !viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE
        flag 52 (0x10000000000000L): !viewModel.doubleMotorViewVisible ? View.VISIBLE : View.GONE
        flag 53 (0x20000000000000L): viewModel.moving ? @color/scOrangeLighter : @color/scGreyer
        flag 54 (0x40000000000000L): viewModel.moving ? @color/scOrangeLighter : @color/scGreyer
    flag mapping end*/
}
