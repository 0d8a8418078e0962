/*
 * Drives a card that shows a graph-type parameter as two labelled values plus one graph line per
 * presentation data entry. Both the values and the lines are read from the `graphSample` held by
 * the parent view model. The visibility of each value, each line and the card itself is evaluated
 * against `checkConditions`, which are the parent's parameter view models. `getGraph` turns each
 * presentation data entry into a line through `getGraphSamples`. That method pairs timestamps with
 * samples, sorts them, rebases time to seconds and applies the sign and exponent conversion.
 * `getPageSample` and `getGraphSamples` cast the parent to `AccessPointSetupParametersViewModel`,
 * so the card only works under that parent type.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.CheckConditionInterface
import com.dorrodor.business.model.accesspoint.checkOperation
import com.dorrodor.installer.commands.AccessPointGraphV2Delegate
import com.dorrodor.installer.commands.AccessPointGraphV2Interface
import com.dorrodor.installer.commands.MonitorGraphLineDefinitionV2
import com.dorrodor.installer.commands.MonitorSampleV2
import com.dorrodor.installer.commands.MonitoringGraphLineV2
import com.dorrodor.installer.commands.MonitoringGraphSampleV2
import com.dorrodor.installer.commands.MonitoringGraphV2
import com.dorrodor.installer.commands.PresentationData
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelCommon
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2
import com.dorrodor.installer.wizard.viewModel.AccessPointWizardGraphV2ViewModel
import kotlin.math.pow

class AccessPointGraphParameterCardViewModel(
    val context: Context,
    device: AccessPoint,
    parameter: AccessPointParameter,
    parentViewModel: AccessPointGenericSetupParametersViewModel,
    listener: AccessPointGraphV2Delegate?
) : AccessPointSetupParameterCardViewModel(
    context,
    device,
    parameter,
    parentViewModel
), AccessPointGraphV2Interface {
    /**
     * Does nothing, which matches `isGraphExportable` returning false.
     */
    override fun saveResultsSamplesCsvFile() {
        //non sono esportabili i CSV
    }

    override val isExpanded: Boolean get() {
        return true
    }

    val graphV2ViewModel: AccessPointWizardGraphV2ViewModel

    /**
     * The graph entries come first in the presentation data and the value entries follow them. The
     * listener is forwarded as given and may be null.
     */
    init {
        graphV2ViewModel =
            AccessPointWizardGraphV2ViewModel(
                MonitorSampleV2.getGraphPresentationData(parameter) +
                        MonitorSampleV2.getValuePresentationData(parameter)
            )
        graphV2ViewModel.listener = listener
    }

    @Bindable
    override fun getFirstItemLabel(): String? {
        return parameter.graphProperties?.firstValueName
    }

    @Bindable
    override fun getFirstItemValue(): String? {
        // Returns null, with no formatting, when there is no sample, no values map or no entry for
        // `firstValueIdxCode`. The parameter's exp is truncated to Int before formatting.
        return parentViewModel.graphSample?.values?.get(parameter.graphProperties?.firstValueIdxCode)
            ?.let {
                getLabelExp(
                    it,
                    parameter.graphProperties?.firstValueNegative,
                    parameter.exp?.toInt(),
                    parameter.graphProperties?.unit
                )
            }
    }

    @Bindable
    override fun getSecondItemLabel(): String? {
        return parameter.graphProperties?.secondValueName
    }

    @Bindable
    override fun getSecondItemValue(): String? {
        // Same lookup as the first item, keyed by `secondValueIdxCode`.
        return parentViewModel.graphSample?.values?.get(parameter.graphProperties?.secondValueIdxCode)
            ?.let {
                getLabelExp(
                    it,
                    parameter.graphProperties?.secondValueNegative,
                    parameter.exp?.toInt(),
                    parameter.graphProperties?.unit
                )
            }
    }

    override fun getUnit(): String?{
        return parameter.graphProperties?.unit
    }

    override fun isGraphExportable() = false;

    @Bindable
    override fun getFirstItemVisible(): Boolean {
        // If no visibility condition is set, the condition part counts as true. The item is still
        // hidden when the current sample has no value at its index.
        return (parameter.graphProperties?.firstValueVisibility?.let {
            it.checkOperation(
                checkConditions
            )
        } ?: true) && (parentViewModel.graphSample?.values?.get(parameter.graphProperties?.firstValueIdxCode) != null)
    }

    @Bindable
    override fun getSecondItemVisible(): Boolean {
        return (parameter.graphProperties?.secondValueVisibility?.let {
            it.checkOperation(
                checkConditions
            )
        } ?: true) && (parentViewModel.graphSample?.values?.get(parameter.graphProperties?.secondValueIdxCode) != null)
    }

    private fun isFirstGraphLineVisible(): Boolean {
        return isGraphLineVisible(parameter.graphProperties?.firstGraphIdxCode)
    }

    private fun isSecondGraphLineVisible(): Boolean {
        return isGraphLineVisible(parameter.graphProperties?.secondGraphIdxCode)
    }

    /**
     * Returns false when no presentation data entry has a matching code. It returns true when the
     * matching entry has no visibility condition, and otherwise it returns the result of that
     * condition.
     */
    fun isGraphLineVisible(code: Int?): Boolean {
        return graphV2ViewModel.presentationData.find {
            return@find (it.code == code)
        }?.let { pd ->
            pd.visibility?.let { it.checkOperation(checkConditions) } ?: true
        } ?: false
    }

    override val position: Int get() {
        return Int.MAX_VALUE
    }

    /**
     * Every presentation data entry yields a line. Entries without samples in the current graph
     * sample get an empty sample list.
     */
    override fun getGraph(timeZero: Long?): MonitoringGraphV2 {
        return MonitoringGraphV2.fromList(graphV2ViewModel.presentationData.map { pd ->
            val data = getGraphSamples(pd, timeZero)
            return@map MonitoringGraphLineV2(
                MonitorGraphLineDefinitionV2(
                    pd.code,
                    pd.commandDescription
                ),
                data?.samples ?: listOf()
            )
        })
    }

    /**
     * The card needs the base visibility plus at least one visible value item or graph line. If
     * all four are hidden, the whole card is hidden.
     */
    override val isVisible: Boolean get() {
        return super.isVisible &&
                (getFirstItemVisible() || getSecondItemVisible() ||
                        isFirstGraphLineVisible() || isSecondGraphLineVisible())
    }

    override val graphDefinitions: List<MonitorGraphLineDefinitionV2>
        get() = graphV2ViewModel.presentationData.map {
            return@map MonitorGraphLineDefinitionV2(
                it.code,
                it.commandDescription
            )
        }

    /**
     * `pageNumber` is ignored. The cast fails at runtime if the parent is a different subtype.
     */
    override fun getPageSample(pageNumber: Int?): MonitorSampleV2? {
        return (parentViewModel as AccessPointSetupParametersViewModel).graphSample
    }

    /**
     * The parent's parameter view models serve as the condition map that every `checkOperation`
     * call here reads.
     */
    override val checkConditions: Map<Int, CheckConditionInterface>
        get() = parentViewModel.parameterViewModels

    private fun getGraphSamples(
        presentationData: PresentationData,
        timeZero: Long?
    ): AccessPointMonitorViewModelV2.GraphSamples? {
        val graphSample = (parentViewModel as AccessPointSetupParametersViewModel).graphSample
        return graphSample?.graphs?.get(
            presentationData.code
        )?.samples?.let { samples ->
            val graphTimestamps = graphSample.graphTimestamps
            val useNegative = presentationData.useNegative
            val exp = presentationData.exp ?: 0
            // without an explicit start, the oldest timestamp is the origin of the time axis
            val zero = timeZero ?: graphTimestamps.minOrNull()
            // Example: timestamps [3000, 1000] with samples [7, 5] and no `timeZero` give zero =
            // 1000. The sorted pairs are [(1000, 5), (3000, 7)], so the x values are 0 s and 2 s.
            val sorted = graphTimestamps.zip(samples).sortedBy { it.first }
            val graphSamples = if (zero != null) {
                sorted.map { (timestamp, value) ->
                    MonitoringGraphSampleV2(
                        (timestamp - zero) / 1000f, //in segundi
                        AccessPointMonitorViewModelCommon.applyNegativeAndExp(
                            ::applyNegative,
                            ::applyExp,
                            value,
                            useNegative,
                            exp
                        ).toFloat()
                    )
                }
            } else {
                // This branch is reached only when `timeZero` is null and there are no timestamps.
                listOf()
            }
            AccessPointMonitorViewModelV2.GraphSamples(graphSamples)
        }
    }

    /**
     * Scales by a power of ten, for example 123 with exp -1 gives 12.3. A null exp leaves the
     * value unchanged.
     */
    private fun applyExp(value: Double, exp: Int?): Double {
        return value.times(10.0.pow((exp ?: 0).toDouble()))
    }

    /**
     * When negative is true, reads the value as a signed 16-bit number, so 65535 becomes -1 and
     * 32768 becomes -32768. Values up to 32767, and every value when negative is not true, pass
     * through unchanged.
     */
    private fun applyNegative(value: Int, negative: Boolean?): Int {
        return value.let {
            if (negative == true && it > 32767) {
                it - 65536
            } else {
                it
            }
        }
    }

    /**
     * Passes this class's sign and exponent functions to the shared formatter, so labels and graph
     * points use the same conversion.
     */
    private fun getLabelExp(
        value: Int?,
        negative: Boolean?,
        exp: Int?,
        udm: String?
    ): String? {
        return AccessPointMonitorViewModelCommon.getLabelExp(
            ::applyNegative,
            ::applyExp,
            value,
            negative,
            exp,
            udm
        )
    }
}
