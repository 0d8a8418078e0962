/*
 * Keeps the views of a graph screen in step with one observable view model. Each change the view
 * model reports becomes a bit in a shared dirty mask, and a later pass reads only the properties
 * whose bits are set, then writes text, visibility, tint, a click listener and a background into
 * the views. setViewModel and onChangeViewModel set bits under a lock on this object, and
 * requestRebind schedules the pass. executeBindings swaps the mask for zero before applying
 * anything. Bit 17 forces a full pass and bit 0 marks a new view model; every mask that
 * executeBindings tests contains both bits.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class GraphFragmentBindingImpl extends GraphFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Only slots 21 to 24 are
     * located by id, while the other slots are located through the layout. The constructor casts
     * each slot to a fixed view type, so a slot number changed here must also change in the
     * constructor, or the cast there fails with ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.period_chooser, 21);
        sViewsWithIds.put(R.id.grid, 22);
        sViewsWithIds.put(R.id.statistics_swipe_refresh_layout, 23);
        sViewsWithIds.put(R.id.error_message, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that only this class updates. Text views 10, 11, 13, 14, 16 and 17 receive the
     * average, total and max column descriptions and values. Layout 12 follows
     * totalAreaVisibility. Layouts 9 and 15 and plain views 6 and 7 share one visibility driven by
     * countStatistics.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView13;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView16;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView17;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and returns an array of 25 slots, indexes 0 to 24. It holds
     * every view this binding needs before any field is assigned.
     */
    public GraphFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GraphFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed objects. The view model is the only one:
        // setViewModel registers it in slot 0, and its changes come back through onFieldChange
        // with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (com.dorrodor.common.view.components.SCTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags on the bound views once they have been found, so that only setRootTag
        // marks the root.
        this.barChart.setTag(null);
        this.linearChart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.SCTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorrodor.common.view.components.SCTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.SCTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorrodor.common.view.components.SCTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.SCTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.period.setTag(null);
        this.periodDecrementer.setTag(null);
        this.periodIncrementer.setTag(null);
        this.sadFace.setTag(null);
        this.statistics.setTag(null);
        this.warningLabel.setTag(null);
        this.xAxis.setTag(null);
        setRootTag(root);
        // The first pass fills every view even when no view model has been set yet; in that case
        // the defaults described in executeBindings are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20000 rather than every bit. Every mask in
                // executeBindings includes 0x20000, so this one bit makes every block run.
                // Assigning instead of OR-ing drops any pending bits, which this bit already
                // covers.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, including the full-rebind bit, is waiting for
            // executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted; this is the same id that setViewModel announces
        // through notifyPropertyChanged. Any other id returns false and leaves the binding
        // unchanged. An object of another type passed with id 847 fails at the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.statics.viewmodel.GraphFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.statics.viewmodel.GraphFragmentViewModel ViewModel) {
        // updateRegistration moves the slot-0 listener from the previous view model to the new
        // one, so later property changes reach onFieldChange. Bit 0x1 is part of every mask, so
        // the next pass re-reads every property from the new object. Passing null leaves all reads
        // at their defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After the bit is set, this notifies listeners of this binding that the variable changed
        // and schedules a rebind. Several quick calls before the pass merge into a single mask.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other localFieldId returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.statics.viewmodel.GraphFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit between 0x1 and 0x10000
     * and returns true, so a rebind follows. Field id 0 sets 0x1, the same bit as a new view
     * model, so every property is re-read. Unknown ids return false and change nothing. For
     * example, id 640 sets 0x2, and executeBindings tests that bit through mask 0x20003 before
     * reading prevButtonEnable.
     */
    private boolean onChangeViewModel(com.dorrodor.statics.viewmodel.GraphFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 640) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 621) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 563) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 864) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 803) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 804) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 805) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 506) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 465) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change reported during the pass
            // therefore sets a fresh bit in mDirtyFlags and leads to another pass instead of being
            // erased. Bits above 17 are added only to this local copy; they record which branch
            // each condition took and decide which dependent reads follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, false and null and keep those values while the view model is
        // null. Then isGraphVisible false shows the sad face and hides both charts.
        // countStatistics false shows the count views and hides statistics. The texts and the
        // click listener become null, and the x axis gets a drawable of color 0.
        int viewModelXAxisColor = 0;
        int sadFaceVisibility = 0;
        boolean viewModelIsGraphVisible = false;
        boolean viewModelCountStatistics = false;
        int countStatisticsViewsVisibility = 0;
        java.lang.String viewModelPeriodText = null;
        android.view.View.OnClickListener viewModelShowApproximatedDialog = null;
        boolean viewModelBarChartGraph = false;
        boolean viewModelTotalAreaVisibility = false;
        int totalAreaVisibility = 0;
        com.dorrodor.statics.viewmodel.GraphFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelAverageColumnDescription = null;
        java.lang.String viewModelMaxColumnDescription = null;
        android.graphics.drawable.Drawable xAxisAndroidColorXAxisColorColor = null;
        java.lang.String viewModelAverageColumnValue = null;
        int sadFaceUnusedPlaceholder = 0;
        boolean viewModelLinearGraph = false;
        int statisticsVisibility = 0;
        boolean statisticsVisible = false;
        java.lang.String viewModelMaxColumnValue = null;
        java.lang.String viewModelTotalColumnValue = null;
        int periodIncrementerTint = 0;
        java.lang.String viewModelTotalColumnDescription = null;
        boolean viewModelNextButtonEnable = false;
        boolean viewModelIsApproximate = false;
        int warningLabelVisibility = 0;
        boolean viewModelPrevButtonEnable = false;
        int periodDecrementerTint = 0;
        boolean barChartVisible = false;
        int barChartVisibility = 0;
        boolean linearChartVisible = false;
        int linearChartVisibility = 0;

        // Mask 0x3c001 joins bit 0 (view model), bit 14 (isGraphVisible), bit 15 (linearGraph),
        // bit 16 (barChartGraph) and bit 17 (full rebind), because the sad face and both charts
        // depend on isGraphVisible. For example, if only barChartGraph changes, the mask is
        // 0x10000, and isGraphVisible is still re-read here because the bar chart needs both
        // values.
        if ((dirtyFlags & 0x3c001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGraphVisible
                    viewModelIsGraphVisible = viewModel.getIsGraphVisible();
                }
            if((dirtyFlags & 0x34001L) != 0) {
                if(viewModelIsGraphVisible) {
                        // Bit 0x80000 is added only when the graph is visible, and only that bit
                        // lets barChartGraph be read below. When the graph is hidden, that getter
                        // is never called and barChartVisible stays false.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2c001L) != 0) {
                if(viewModelIsGraphVisible) {
                        // In the same way, bit 0x200000000 is what later lets linearGraph be read,
                        // so a hidden graph never queries it.
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x24001L) != 0) {
                if(!viewModelIsGraphVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                // the sad face is shown while no graph is visible
                sadFaceVisibility = !viewModelIsGraphVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Mask 0x20081 reacts to totalAreaVisibility (bit 7) and drives layout 12. The same value
        // is also one of the two inputs to statistics further down.
        if ((dirtyFlags & 0x20081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalAreaVisibility
                    viewModelTotalAreaVisibility = viewModel.getTotalAreaVisibility();
                }
            if((dirtyFlags & 0x20081L) != 0) {
                if(viewModelTotalAreaVisibility) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read viewModel.totalAreaVisibility ? VISIBLE : GONE
                totalAreaVisibility = viewModelTotalAreaVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Mask 0x200c1 covers both countStatistics (0x40) and totalAreaVisibility (0x80), because
        // statistics needs both. The narrower mask 0x20041, covering countStatistics alone, drives
        // the count views.
        if ((dirtyFlags & 0x200c1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countStatistics
                    viewModelCountStatistics = viewModel.isCountStatistics();
                }
            if((dirtyFlags & 0x20041L) != 0) {
                if(viewModelCountStatistics) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x200c1L) != 0) {
                if(viewModelCountStatistics) {
                        // Bit 0x2000000 is added when countStatistics is true, and it leads to a
                        // second read of totalAreaVisibility below. That second read is needed
                        // when block 333 did not run.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x20041L) != 0) {
                // read viewModel.countStatistics ? GONE : VISIBLE
                countStatisticsViewsVisibility = viewModelCountStatistics ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x20001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showApproximatedDialog
                    viewModelShowApproximatedDialog = viewModel.getShowApproximatedDialog();
                }
        }

        // The column text blocks each test their own bit together with 0x1 and 0x20000. For
        // example, averageColumnValue is bit 9 (0x200), giving mask 0x20201; a change to that
        // property alone rewrites only mboundView11.
        if ((dirtyFlags & 0x20201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.averageColumnValue
                    viewModelAverageColumnValue = viewModel.getAverageColumnValue();
                }
        }

        if ((dirtyFlags & 0x20021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.xAxisColor
                    viewModelXAxisColor = viewModel.getXAxisColor();
                }
                // The color int becomes a drawable for the x axis background. With no view model
                // the color stays 0.
                xAxisAndroidColorXAxisColorColor = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelXAxisColor);
        }

        if ((dirtyFlags & 0x21001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxColumnDescription
                    viewModelMaxColumnDescription = viewModel.getMaxColumnDescription();
                }
        }

        if ((dirtyFlags & 0x22001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxColumnValue
                    viewModelMaxColumnValue = viewModel.getMaxColumnValue();
                }
        }

        if ((dirtyFlags & 0x20401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalColumnDescription
                    viewModelTotalColumnDescription = viewModel.getTotalColumnDescription();
                }
        }

        if ((dirtyFlags & 0x20101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.averageColumnDescription
                    viewModelAverageColumnDescription = viewModel.getAverageColumnDescription();
                }
        }

        if ((dirtyFlags & 0x20801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalColumnValue
                    viewModelTotalColumnValue = viewModel.getTotalColumnValue();
                }
        }

        // nextButtonEnable selects the incrementer tint: the black color resource when true,
        // scGrey otherwise. Both are looked up through periodIncrementer and applied further down
        // only on API 21 and above.
        if ((dirtyFlags & 0x20011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextButtonEnable
                    viewModelNextButtonEnable = viewModel.getNextButtonEnable();
                }
            if((dirtyFlags & 0x20011L) != 0) {
                if(viewModelNextButtonEnable) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read viewModel.nextButtonEnable ? getColor(periodIncrementer,R.color.black) : getColor(periodIncrementer,R.color.scGrey)
                periodIncrementerTint = viewModelNextButtonEnable ? getColorFromResource(periodIncrementer, R.color.black) : getColorFromResource(periodIncrementer, R.color.scGrey);
        }

        if ((dirtyFlags & 0x20009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isApproximate
                    viewModelIsApproximate = viewModel.isApproximate();
                }
            if((dirtyFlags & 0x20009L) != 0) {
                if(viewModelIsApproximate) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read viewModel.isApproximate ? VISIBLE : GONE
                warningLabelVisibility = viewModelIsApproximate ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x20005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.periodText
                    viewModelPeriodText = viewModel.getPeriodText();
                }
        }

        // prevButtonEnable sets the decrementer tint in the same way, black when true and scGrey
        // when false, under mask 0x20003.
        if ((dirtyFlags & 0x20003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.prevButtonEnable
                    viewModelPrevButtonEnable = viewModel.getPrevButtonEnable();
                }
            if((dirtyFlags & 0x20003L) != 0) {
                if(viewModelPrevButtonEnable) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read viewModel.prevButtonEnable ? getColor(periodDecrementer,R.color.black) : getColor(periodDecrementer,R.color.scGrey)
                periodDecrementerTint = viewModelPrevButtonEnable ? getColorFromResource(periodDecrementer, R.color.black) : getColorFromResource(periodDecrementer, R.color.scGrey);
        }

        // This block is reached only when bit 0x200000000 was added above, that is, when mask
        // 0x2c001 matched and the graph is visible.
        if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linearGraph
                    viewModelLinearGraph = viewModel.isLinearGraph();
                }
        }

        // Example: if only countStatistics changed, to true, the bits are 0x40. Block 333 is
        // skipped, but 0x2000000 was set, so totalAreaVisibility is read here. Without this read,
        // statisticsVisible would be computed from the default false.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalAreaVisibility
                    viewModelTotalAreaVisibility = viewModel.getTotalAreaVisibility();
                }
            if((dirtyFlags & 0x20081L) != 0) {
                if(viewModelTotalAreaVisibility) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.barChartGraph
                    viewModelBarChartGraph = viewModel.isBarChartGraph();
                }
        }

        // barChartVisible is true only when the graph is visible and barChartGraph is true.
        // Visible with barChartGraph false gives GONE. Hidden gives GONE without barChartGraph
        // ever being read.
        if ((dirtyFlags & 0x34001L) != 0) {
                // read viewModel.isGraphVisible ? viewModel.barChartGraph : false
                barChartVisible = viewModelIsGraphVisible ? viewModelBarChartGraph : false;
            if((dirtyFlags & 0x34001L) != 0) {
                if(barChartVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                barChartVisibility = barChartVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Statistics are shown only when countStatistics and totalAreaVisibility are both true. If
        // countStatistics is false, the result is GONE whatever the total area says.
        if ((dirtyFlags & 0x200c1L) != 0) {
                // read viewModel.countStatistics ? viewModel.totalAreaVisibility : false
                statisticsVisible = viewModelCountStatistics ? viewModelTotalAreaVisibility : false;
            if((dirtyFlags & 0x200c1L) != 0) {
                if(statisticsVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                statisticsVisibility = statisticsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The line chart follows the same rule as the bar chart: VISIBLE only when the graph is
        // visible and linearGraph is true.
        if ((dirtyFlags & 0x2c001L) != 0) {
                // read viewModel.isGraphVisible ? viewModel.linearGraph : false
                linearChartVisible = viewModelIsGraphVisible ? viewModelLinearGraph : false;
            if((dirtyFlags & 0x2c001L) != 0) {
                if(linearChartVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                linearChartVisibility = linearChartVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each setter uses the same mask as the reads that feed it, so a view is touched only when
        // one of its inputs, the view model or the full-rebind bit changed.
        if ((dirtyFlags & 0x34001L) != 0) {
            this.barChart.setVisibility(barChartVisibility);
        }
        if ((dirtyFlags & 0x2c001L) != 0) {
            this.linearChart.setVisibility(linearChartVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAverageColumnDescription);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAverageColumnValue);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.mboundView12.setVisibility(totalAreaVisibility);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTotalColumnDescription);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalColumnValue);
        }
        // These four views share one visibility and are GONE while countStatistics is true, which
        // is the reverse of how countStatistics affects statistics.
        if ((dirtyFlags & 0x20041L) != 0) {
            this.mboundView15.setVisibility(countStatisticsViewsVisibility);
            this.mboundView6.setVisibility(countStatisticsViewsVisibility);
            this.mboundView7.setVisibility(countStatisticsViewsVisibility);
            this.mboundView9.setVisibility(countStatisticsViewsVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMaxColumnDescription);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMaxColumnValue);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, viewModelPeriodText);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // setImageTintList exists only from API 21, so on older devices both buttons keep
            // their untinted image.
            if (getBuildSdkInt() >= 21) {
                this.periodDecrementer.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(periodDecrementerTint));
            }
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.periodIncrementer.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(periodIncrementerTint));
            }
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.sadFace.setVisibility(sadFaceVisibility);
        }
        if ((dirtyFlags & 0x200c1L) != 0) {
            this.statistics.setVisibility(statisticsVisibility);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // A null listener, coming from a null view model or getter, removes any click handler
            // set by an earlier pass.
            this.warningLabel.setOnClickListener(viewModelShowApproximatedDialog);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            this.warningLabel.setVisibility(warningLabelVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.xAxis, xAxisAndroidColorXAxisColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.prevButtonEnable
        flag 2 (0x4L): viewModel.periodText
        flag 3 (0x8L): viewModel.isApproximate
        flag 4 (0x10L): viewModel.nextButtonEnable
        flag 5 (0x20L): viewModel.xAxisColor
        flag 6 (0x40L): viewModel.countStatistics
        flag 7 (0x80L): viewModel.totalAreaVisibility
        flag 8 (0x100L): viewModel.averageColumnDescription
        flag 9 (0x200L): viewModel.averageColumnValue
        flag 10 (0x400L): viewModel.totalColumnDescription
        flag 11 (0x800L): viewModel.totalColumnValue
        flag 12 (0x1000L): viewModel.maxColumnDescription
        flag 13 (0x2000L): viewModel.maxColumnValue
        flag 14 (0x4000L): viewModel.isGraphVisible
        flag 15 (0x8000L): viewModel.linearGraph
        flag 16 (0x10000L): viewModel.barChartGraph
        flag 17 (0x20000L): invalidate all
        flags 18 and up: the branch taken by each conditional in executeBindings
    flag mapping end*/
}
