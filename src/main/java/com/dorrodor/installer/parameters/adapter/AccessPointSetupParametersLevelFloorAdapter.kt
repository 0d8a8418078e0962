/*
 * A RecyclerView adapter that lays out setup-parameter and wizard cards in a two-column grid.
 * reload keeps the visible items, sorts them by position, and fills in holes so that each
 * forceColumn request is met. Expanded cards take a whole row and start the column count over. The
 * extra parameters produced by evaluateExtraParameters come after the cards and have their own
 * hole rule. Each list of extra parameters gets its own AccessPointBus2EasyAdapter, keyed by the
 * instance, and that adapter is kept across evaluations. A ViewType, chosen from each item's
 * class, selects the layout, and onBindViewHolder casts the item to match that layout.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.SCAccessPointExtraParameter
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.databinding.*
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel
import com.dorrodor.installer.parameters.viewmodel.*
import com.dorrodor.installer.wizard.viewModel.*
import com.github.mikephil.charting.data.LineData

/**
 * The cards of one parameter group (or wizard step) in the order of their position, with the
 * group's visible extra parameters (bus2easy lists and intercoms) after them. In the two-column
 * grid a hole is put in front of a card whose forceColumn (1 = left, 2 = right) would not be met.
 */
class AccessPointSetupParametersLevelFloorAdapter(group: AccessPointParameterGroupWithParameters?, val accessPoint: AccessPoint) :
    RecyclerView.Adapter<AccessPointSetupParametersLevelFloorAdapter.BindingViewHolder>() {

    /**
     * Items are sorted by position, with null last. forceColumn 1 or 2 asks for the left or right
     * column. Items that are hidden or not visible are left out.
     */
    interface ItemInterface {
        val position: Int?
        val forceColumn: Int?
        val isExpanded: Boolean
        val isHidden: Boolean
        val isVisible: Boolean
        val secondaryPosition: Int? get() = null
        /**
         * Called on every item when the adapter's group changes.
         */
        fun setGroup(group: AccessPointParameterGroupWithParameters?)
    }

    /**
     * Carries its view type directly, so viewTypeOf needs no class check for it. Its setGroup does
     * nothing.
     */
    abstract class GenericViewItemInterface(val viewType: ViewType) : ItemInterface {
        override fun setGroup(group: AccessPointParameterGroupWithParameters?) {}
    }

    /**
     * Wraps one extra parameter so it can be laid out like a card.
     */
    private class ExtraParameterItem(viewType: ViewType, val extraParameter: SCAccessPointExtraParameter) : GenericViewItemInterface(viewType) {
        override val position get() = extraParameter.positionInGroup
        override val forceColumn get() = extraParameter.forceColumn
        /**
         * Encoder and intercom lists take a full row. Command and security lists take half a row.
         */
        override val isExpanded get() = viewType == ViewType.BUS2EASY_MOTOR_ENCODERS || viewType == ViewType.INTERCOMS
        override val isHidden get() = false
        override val isVisible get() = extraParameter.isVisible()
    }

    /**
     * getItemViewType returns the ordinal, and onCreateViewHolder turns it back through values().
     * Every constant therefore needs a branch in onCreateViewHolder.
     */
    enum class ViewType {
        BOOLEAN, NUM, DATE_TIME, TEXT, STRUCT, STRUCT_EXPANDED, GRAPH, COMMAND, NOTIFICATION, LABEL, IMAGE, IMAGE_FULL,
        BUTTON, LOADER, VARIABLE, SELECT, BUS2EASY_MOTOR_ENCODERS, BUS2EASY_COMMANDS, BUS2EASY_SECURITIES, INTERCOMS, HOLE
    }

    open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the graph card's view model so the chart can be redrawn from it.
     */
    inner class AccessPointSetupParameterGraphViewHolder(binding: AccessPointMonitorAdvancedPageV2Binding) : BindingViewHolder(binding) {
        var viewModel: AccessPointGraphParameterCardViewModel? = null

        fun drawGraph() {
            // Without a bound view model, the chart is left as it is.
            val viewModel = viewModel ?: return
            val graphViewModel = viewModel.graphV2ViewModel
            val chart = (binding as AccessPointMonitorAdvancedPageV2Binding).graphView
            // PLAY rebuilds the data sets from the live graph, measured from the time zero of the
            // current page sample. REPLAY reads the data already stored. Any other mode clears the
            // chart.
            val data = when (graphViewModel.mode) {
                AccessPointCommonGraphV2ViewModel.Mode.PLAY -> {
                    val timeZero = graphViewModel.getTimeZero(viewModel.getPageSample(null)?.graphTimestamps)
                    graphViewModel.createDataSets(viewModel.getGraph(timeZero), timeZero)
                    graphViewModel.getPlayEnabledSortedDrawableData(viewModel.checkConditions)
                }
                AccessPointCommonGraphV2ViewModel.Mode.REPLAY -> graphViewModel.getReplayEnabledSortedDrawableData(viewModel.checkConditions)
                else -> null
            }
            if (data == null) {
                chart.data = null
            } else {
                // Each data set takes the color assigned to its code.
                data.codeAndDataSets.forEach { codeAndDataSets ->
                    codeAndDataSets.dataSets.forEach { it.color = graphViewModel.getGraphColor(codeAndDataSets.code).get() }
                }
                // The axes are fixed to the data's bounds rather than computed by the chart.
                chart.xAxis.axisMinimum = data.xMin
                chart.xAxis.axisMaximum = data.xMax
                chart.axisLeft.axisMinimum = data.yMin
                chart.axisLeft.axisMaximum = data.yMax
                chart.data = LineData(data.codeAndDataSets.flatMap { it.dataSets })
            }
            // Both durations are zero, so the new data is drawn without a visible animation.
            chart.animateXY(0, 0)
        }
    }

    /**
     * Changed only through setGroup, which also re-evaluates the extra parameters.
     */
    var group: AccessPointParameterGroupWithParameters? = group
        private set
    var recyclerView: RecyclerView? = null
    /**
     * Supplies the fragment needed to set up struct spinners. While it is null, the spinner's
     * options are not set, but its selection still is.
     */
    var getParentFragment: (() -> SCGenericFragment?)? = null

    /**
     * These wizard values are read only when a text card is bound. A change shows only after that
     * card is bound again.
     */
    var hasWizardPreviousStep = false
    var hasWizardNextStep = false
    var wizardLastStep = false
    var onWizardGoToPreviousStep: (() -> Unit)? = null
    var onWizardGoToNextStep: (() -> Unit)? = null
    var onWizardExitLastStep: (() -> Unit)? = null

    /**
     * Every item given to the adapter, before filtering and before holes are added.
     */
    var allItemsViewModel: List<ItemInterface> = emptyList()
        private set
    /**
     * Exactly what is displayed: the laid-out cards, then the extra parameters.
     */
    var itemsViewModel: List<ItemInterface> = emptyList()
        private set
    var extraParameters: List<GenericViewItemInterface> = emptyList()
        private set

    /**
     * Holds, for each view type, the adapter of the first extra parameter of that type. The
     * adapterBus2Easy… and adapterIntercoms properties read from it.
     */
    private val extraAdapters = mutableMapOf<ViewType, AccessPointBus2EasyAdapter>()
    /**
     * Keyed by identity, so two equal but separate extra parameters each get their own adapter.
     * The same instance gets the same adapter across evaluations.
     */
    private var extraItemAdapters = java.util.IdentityHashMap<SCAccessPointExtraParameter, AccessPointBus2EasyAdapter>()
    val adapterBus2EasyMotorEncoders get() = extraAdapters[ViewType.BUS2EASY_MOTOR_ENCODERS]
    val adapterBus2EasyCommands get() = extraAdapters[ViewType.BUS2EASY_COMMANDS]
    val adapterBus2EasySecurities get() = extraAdapters[ViewType.BUS2EASY_SECURITIES]
    val adapterIntercoms get() = extraAdapters[ViewType.INTERCOMS]

    init {
        // At construction no items exist yet, so only the extra parameters are shown.
        reload(extraParameters = evaluateExtraParameters())
    }

    fun setGroup(group: AccessPointParameterGroupWithParameters?) {
        this.group = group
        allItemsViewModel.forEach { it.setGroup(group) }
        // Re-evaluates with no conditions and no visibility refresh.
        reload(extraParameters = evaluateExtraParameters())
    }

    fun setItemsViewModel(items: List<ItemInterface>) = reload(items)

    /**
     * The encoder list is the ENCODER extra parameter, intercoms and securities are told by the
     * class or group name, every other dip-switch list is a bus2easy command list.
     */
    private fun SCAccessPointExtraParameter.toViewType(): ViewType {
        // The order of the checks matters. The ENCODER type wins over any name. A name containing
        // both INTERCOM and SEC counts as intercoms. Example: a clazz of null joins as "null", so
        // a group text containing "Sic" gives BUS2EASY_SECURITIES.
        val name = "${extraParameter?.clazz} $group".uppercase()
        return when {
            extraParameter?.type == SCAccessPointExtraParameter.ExtraParameterType.ENCODER -> ViewType.BUS2EASY_MOTOR_ENCODERS
            name.contains("INTERCOM") -> ViewType.INTERCOMS
            name.contains("SEC") || name.contains("SIC") -> ViewType.BUS2EASY_SECURITIES
            else -> ViewType.BUS2EASY_COMMANDS
        }
    }

    /**
     * A kind of extra parameter is left out when its condition answers false. A hole closes an odd
     * number of half-width lists so the full-width ones start a row.
     */
    fun evaluateExtraParameters(refreshSetupParametersViewModelVisibility: Boolean = false,
                                extraParametersCondition: Map<ViewType, () -> Boolean> = emptyMap()): List<GenericViewItemInterface> {
        // Without a group, there are no extra parameters.
        val extras = group?.group?.extraParameters.orEmpty()
        // Visibility is refreshed only on request, and only when the access point's handler has a
        // setup parameters view model.
        if (refreshSetupParametersViewModelVisibility) {
            AccessPointMaintenanceHandlerPool.get(accessPoint).setupParametersViewModel?.let { model ->
                extras.forEach { it.checkVisibility(model.parameterViewModels) }
            }
        }
        // Extra parameters that are still present keep their adapter, new ones get a new adapter,
        // and adapters for removed ones are dropped.
        val previousAdapters = extraItemAdapters
        extraItemAdapters = java.util.IdentityHashMap()
        extras.forEach { extraItemAdapters[it] = previousAdapters[it] ?: AccessPointBus2EasyAdapter(it) }
        extraAdapters.clear()
        // Includes invisible extra parameters, so a type's adapter exists even when its card is
        // not shown.
        extras.forEach { extraAdapters.getOrPut(it.toViewType()) { extraItemAdapters.getValue(it) } }
        // A missing condition counts as true. Half-width lists come first, then full-width ones,
        // each group ordered by position, with null treated as 0.
        val items = extras.filter { it.isVisible() }
            .map { ExtraParameterItem(it.toViewType(), it) }
            .filter { extraParametersCondition[it.viewType]?.invoke() != false }
            .sortedWith(compareBy<ExtraParameterItem> { it.isExpanded }.thenBy { it.position ?: 0 })
        val halfWidth = items.count { !it.isExpanded }
        // Example: three half-width lists A, B and C plus one expanded E give A, B, C, hole, E, so
        // E starts a new row. A HOLE condition that returns false removes the hole.
        return if (halfWidth % 2 == 1 && extraParametersCondition[ViewType.HOLE]?.invoke() != false) {
            items.take(halfWidth) + AccessPointHoleParameterCardViewModel() + items.drop(halfWidth)
        } else items
    }

    /**
     * A null argument keeps the current list, so each caller can replace only the cards or only
     * the extra parameters.
     */
    fun reload(items: List<ItemInterface>? = null, extraParameters: List<GenericViewItemInterface>? = null) {
        items?.let { allItemsViewModel = it }
        extraParameters?.let { this.extraParameters = it }
        // sortedWith is stable, so items with the same position keep the order they were given in.
        val visible = allItemsViewModel.filter { it.isVisible && !it.isHidden }.sortedWith(compareBy(nullsLast()) { it.position })
        val placed = mutableListOf<ItemInterface>()
        // 0 means the next half-width card goes in the left column, and 1 means the right.
        var column = 0
        visible.forEach { item ->
            if (item.isExpanded) {
                column = 0
            } else {
                // Example: starting at 0, card a goes left and the column becomes 1. Card b has
                // forceColumn 1, so a hole fills the right column and b goes left, after which the
                // column is 1 again.
                if ((item.forceColumn == 1 && column == 1) || (item.forceColumn == 2 && column == 0)) {
                    placed.add(AccessPointHoleParameterCardViewModel())
                    column = 1 - column
                }
                column = 1 - column
            }
            placed.add(item)
        }
        // Extra parameters skip the column tracking above. They rely on the hole added in
        // evaluateExtraParameters.
        itemsViewModel = placed + this.extraParameters
        // The whole list is refreshed, because holes can shift every position.
        notifyDataSetChanged()
    }

    /**
     * GenericViewItemInterface is checked first, so extra parameters keep their own type. Any
     * other class becomes HOLE. Struct and image items change layout with isExpanded and isFull.
     */
    private fun viewTypeOf(item: ItemInterface): ViewType = when (item) {
        is GenericViewItemInterface -> item.viewType
        is AccessPointBooleanParameterCardViewModel -> ViewType.BOOLEAN
        is AccessPointNumParameterCardViewModel -> ViewType.NUM
        is AccessPointDateTimeParameterCardViewModel -> ViewType.DATE_TIME
        is AccessPointTextParameterCardViewModel -> ViewType.TEXT
        is AccessPointStructParameterCardViewModel -> if (item.isExpanded) ViewType.STRUCT_EXPANDED else ViewType.STRUCT
        is AccessPointGraphParameterCardViewModel -> ViewType.GRAPH
        is AccessPointCommandParameterCardViewModel -> ViewType.COMMAND
        is AccessPointNotificationCardViewModel -> ViewType.NOTIFICATION
        is AccessPointLabelWizardCardViewModel -> ViewType.LABEL
        is AccessPointImageWizardCardViewModel -> if (item.isFull()) ViewType.IMAGE_FULL else ViewType.IMAGE
        is AccessPointButtonWizardCardViewModel -> ViewType.BUTTON
        is AccessPointLoaderWizardCardViewModel -> ViewType.LOADER
        is AccessPointVariableWizardCardViewModel -> ViewType.VARIABLE
        is AccessPointSelectWizardCardViewModel -> ViewType.SELECT
        else -> ViewType.HOLE
    }

    override fun getItemCount() = itemsViewModel.size

    override fun getItemViewType(position: Int) = viewTypeOf(itemsViewModel[position]).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inverse of the ordinal returned by getItemViewType.
        val binding: ViewDataBinding = when (ViewType.values()[viewType]) {
            ViewType.BOOLEAN -> AccessPointSetupParameterBooleanCardViewBinding.inflate(inflater, parent, false)
            ViewType.NUM -> AccessPointSetupParameterNumCardViewBinding.inflate(inflater, parent, false)
            ViewType.DATE_TIME -> AccessPointSetupParameterDateTimeCardViewBinding.inflate(inflater, parent, false)
            ViewType.TEXT -> AccessPointSetupParameterTextCardViewBinding.inflate(inflater, parent, false)
            ViewType.STRUCT -> AccessPointSetupParameterStructCardViewBinding.inflate(inflater, parent, false)
            ViewType.STRUCT_EXPANDED -> AccessPointSetupParameterStructExpandedCardViewBinding.inflate(inflater, parent, false)
            // The graph gets its own holder type so it can draw the chart on bind.
            ViewType.GRAPH -> return AccessPointSetupParameterGraphViewHolder(AccessPointMonitorAdvancedPageV2Binding.inflate(inflater, parent, false))
            ViewType.COMMAND -> AccessPointSetupParameterCommandCardViewBinding.inflate(inflater, parent, false)
            ViewType.NOTIFICATION -> AccessPointNotificationCardViewBinding.inflate(inflater, parent, false)
            ViewType.LABEL -> AccessPointLabelWizardCardViewBinding.inflate(inflater, parent, false)
            ViewType.IMAGE -> AccessPointImageWizardCardViewBinding.inflate(inflater, parent, false)
            ViewType.IMAGE_FULL -> AccessPointImageWizardCardViewFullBinding.inflate(inflater, parent, false)
            ViewType.BUTTON -> AccessPointButtonWizardCardViewBinding.inflate(inflater, parent, false)
            ViewType.LOADER -> AccessPointLoaderWizardCardViewBinding.inflate(inflater, parent, false)
            ViewType.VARIABLE -> AccessPointVariableWizardCardViewBinding.inflate(inflater, parent, false)
            ViewType.SELECT -> AccessPointWizardSelectCardViewBinding.inflate(inflater, parent, false)
            ViewType.BUS2EASY_MOTOR_ENCODERS -> AccessPointSetupParameterMotorEncodersCardViewBinding.inflate(inflater, parent, false)
            // These three types share one layout, and each is bound through bindExtraParameter.
            ViewType.BUS2EASY_COMMANDS, ViewType.BUS2EASY_SECURITIES, ViewType.INTERCOMS ->
                AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding.inflate(inflater, parent, false)
            ViewType.HOLE -> AccessPointSetupParameterHoldeCardViewBinding.inflate(inflater, parent, false)
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = itemsViewModel[position]
        // The casts hold because each position's layout was chosen by viewTypeOf from the same
        // item.
        when (val binding = holder.binding) {
            is AccessPointSetupParameterBooleanCardViewBinding -> binding.setViewModel(item as AccessPointBooleanParameterCardViewModel)
            is AccessPointSetupParameterNumCardViewBinding -> binding.setViewModel(item as AccessPointNumParameterCardViewModel)
            is AccessPointSetupParameterDateTimeCardViewBinding -> binding.setViewModel(item as AccessPointDateTimeParameterCardViewModel)
            is AccessPointSetupParameterTextCardViewBinding -> {
                // Text cards also show the wizard's back, next and exit buttons, according to the
                // wizard values.
                binding.textView.text = (item as AccessPointTextParameterCardViewModel).getCurrentSpannedValueWithLabel()
                binding.buttonBack.visibility = if (hasWizardPreviousStep) View.VISIBLE else View.GONE
                binding.buttonNext.visibility = if (hasWizardNextStep) View.VISIBLE else View.GONE
                binding.buttonExit.visibility = if (wizardLastStep) View.VISIBLE else View.GONE
                binding.buttonBack.setOnClickListener { onWizardGoToPreviousStep?.invoke() }
                binding.buttonNext.setOnClickListener { onWizardGoToNextStep?.invoke() }
                binding.buttonExit.setOnClickListener { onWizardExitLastStep?.invoke() }
            }
            is AccessPointSetupParameterStructCardViewBinding -> {
                val viewModel = item as AccessPointStructParameterCardViewModel
                binding.setViewModel(viewModel)
                // When null is allowed, an empty first option shifts every label by one. For
                // example, labels A and B become "", A, B, so picking A passes index 1 to
                // setValue.
                getParentFragment?.invoke()?.let { fragment ->
                    binding.spinnerView.setup((if (viewModel.isNullAllowed) listOf("") else emptyList<String>()) + viewModel.getValueLabels(), fragment)
                }
                binding.spinnerView.setSelection(viewModel.getSelectedValuePosition())
                binding.spinnerView.listener = HeaderAndSpinnerView.HeaderAndSpinnerListener { _, _, index -> viewModel.setValue(index) }
            }
            is AccessPointSetupParameterStructExpandedCardViewBinding -> {
                val viewModel = item as AccessPointStructParameterCardViewModel
                binding.setViewModel(viewModel)
                // An existing layout manager is kept when the holder is reused.
                binding.structList.layoutManager = binding.structList.layoutManager ?: LinearLayoutManager(binding.root.context)
                binding.structList.adapter = viewModel.adapterExpanded
                // The inner list is reloaded on every bind.
                viewModel.adapterExpanded.reload()
            }
            is AccessPointMonitorAdvancedPageV2Binding -> {
                val viewModel = item as AccessPointGraphParameterCardViewModel
                binding.setViewModel(viewModel)
                binding.setGraphViewModel(viewModel.graphV2ViewModel)
                (holder as AccessPointSetupParameterGraphViewHolder).viewModel = viewModel
                holder.drawGraph()
            }
            is AccessPointSetupParameterCommandCardViewBinding -> binding.setViewModel(item as AccessPointCommandParameterCardViewModel)
            is AccessPointNotificationCardViewBinding -> binding.setViewModel(item as AccessPointNotificationCardViewModel)
            is AccessPointLabelWizardCardViewBinding -> binding.setViewModel(item as AccessPointLabelWizardCardViewModel)
            is AccessPointImageWizardCardViewBinding -> binding.setViewModel(item as AccessPointImageWizardCardViewModel)
            is AccessPointImageWizardCardViewFullBinding -> binding.setViewModel(item as AccessPointImageWizardCardViewModel)
            is AccessPointButtonWizardCardViewBinding -> binding.setViewModel(item as AccessPointButtonWizardCardViewModel)
            is AccessPointLoaderWizardCardViewBinding -> binding.setViewModel(item as AccessPointLoaderWizardCardViewModel)
            is AccessPointVariableWizardCardViewBinding -> binding.setViewModel(item as AccessPointVariableWizardCardViewModel)
            is AccessPointWizardSelectCardViewBinding -> {
                val viewModel = item as AccessPointSelectWizardCardViewModel
                binding.setViewModel(viewModel)
                binding.selectList.layoutManager = binding.selectList.layoutManager ?: LinearLayoutManager(binding.root.context)
                binding.selectList.adapter = viewModel.adapterSelect
            }
            is AccessPointSetupParameterMotorEncodersCardViewBinding -> bindExtraParameter(item, binding.textViewTitle, binding.recyclerView)
            is AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding -> bindExtraParameter(item, binding.textViewTitle, binding.recyclerView)
            is AccessPointSetupParameterHoldeCardViewBinding -> binding.setViewModel(item as? AccessPointHoleParameterCardViewModel)
        }
        // Applies the bindings immediately, so the card shows its values before it is laid out.
        holder.binding.executePendingBindings()
    }

    private fun bindExtraParameter(item: ItemInterface, title: android.widget.TextView, list: RecyclerView) {
        val extra = item as ExtraParameterItem
        // The title is the localized description of the extra parameter.
        title.text = JWLocalizer.get(extra.extraParameter.extraParameter?.parameterDescription ?: "", title.context)
        list.layoutManager = list.layoutManager ?: LinearLayoutManager(list.context)
        // The adapter is found by instance. If the instance is not in the map, the list gets no
        // adapter.
        list.adapter = extraItemAdapters[extra.extraParameter]
    }
}
