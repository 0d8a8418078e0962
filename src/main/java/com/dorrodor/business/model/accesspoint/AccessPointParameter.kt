/*
 * Models one access point parameter: its definition, current raw value, checksum and the condition
 * lists that control how it is shown. Condition lists are evaluated against other parameters
 * through the checkCondition method of CheckConditionInterface. checkVisibility decides whether a
 * parameter is shown, fully or greyed. checkDetail picks the exp, range, unit and struct that
 * apply right now, and getLocalizedDescriptionForValue can take that Detail to turn a raw value
 * into localized text for the parameter's type.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import android.text.Spanned
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.firstJanuary2000
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.Operator
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import java.io.Serializable
import java.util.LinkedList
import java.util.Locale
import kotlin.math.pow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * value holds the raw number as stored; exp scales it only when it is formatted for display, and a
 * negative idx marks the parameter as SC-only.
 */
data class AccessPointParameter(
    val scId: String? = null,
    var boardType: String? = null,
    var firmware: String? = null,
    var configuration: String? = null,
    val idx: Int = 0,
    val description: String? = null,
    val detailCondition: DetailsConditions? = null,
    val detailConditionConcat: ConcatOperator = ConcatOperator.OR,
    val type: Type,
    val exp: Long?= null,
    val unitOfMeasurement: String? = null,
    val isNumWithDisable: Boolean? = null,
    val min: Long? = null,
    val max: Long? = null,
    val step: Long? = null,
    val remoteChangeable: Boolean = false,
    var value: Long? = null,
    var checksum: Int? = null,
    var lastUpdateTimestamp: Long? = null,
    var lastUpdateTimestampId: Long? = null,
    val struct: Struct? = null,
    val visibility: DetailsConditions? = null,
    val visibilityConcat: ConcatOperator = ConcatOperator.OR,
    var passwordRequired: Boolean = false,
    val header: Boolean = false,
    var extended: Boolean = false,
    val hidden: Boolean = false,
    val forceSend: Boolean = false,
    val editable: Boolean = false,
    val userChangeable: Boolean = false,
    val userVisible: Boolean = false,
    var scEditableValue: String? = null,
    var programming: Boolean = false,
    val doNotDisplay: Boolean = false,
    var helpText: String? = null,
    var properties: List<Property> = emptyList(),
    var graphProperties: GraphProperties? = null,
    var textValue: String? = null,
    val editableRelatedNotifications: Int? = null,
    val editableRelatedCommands: Int? = null,
    val greyVisibility: Boolean? = null
): CheckConditionInterface, Serializable {

    // Only NUM, STRUCT, BOOLEAN and DATE get a formatted value; every other type is shown as not
    // available.
    enum class Type: Serializable {
        NUM, STRUCT, BOOLEAN, DATE, GENERIC, UNKNOWN, TEXT, GRAPH, LABEL
    }

    // p1 and p2 can hold nested operations joined by concat, so one condition can form a tree;
    // idx, operator and value are passed along for evaluation.
    open class Operation(
        val p1: Operation?,
        val p2: Operation?,
        val concat: ConcatOperator?,
        val idx: Int?,
        val operator: Operator?,
        val value: String?
    ) : Serializable

    // Maps a raw numeric value to a label, which is localized before it is displayed.
    class Struct: HashMap<Long, String>(), Serializable

    class DetailsConditions: LinkedList<DetailCondition>()

    // The effective scaling, range, unit and labels for a value, as returned by checkDetail.
    data class Detail(
        val exp: Long?,
        val max: Long?,
        val min: Long?,
        val step: Long?,
        val unitOfMeasurement: String?,
        val struct: Struct?
    ): Serializable

    data class GraphProperties(
        val firstGraphName: String? = null,
        val firstGraphIdxCode: Int? = null,
        val firstGraphVisibility: DetailCondition? = null,
        val firstGraphNegative: Boolean? = null,
        val secondGraphName: String? = null,
        val secondGraphIdxCode: Int? = null,
        val secondGraphVisibility: DetailCondition? = null,
        val secondGraphNegative: Boolean? = null,
        val firstValueName: String? = null,
        val firstValueIdxCode: Int? = null,
        val firstValueVisibility: DetailCondition? = null,
        val firstValueNegative: Boolean? = null,
        val secondValueName: String? = null,
        val secondValueIdxCode: Int? = null,
        val secondValueVisibility: DetailCondition? = null,
        val secondValueNegative: Boolean? = null,
        val page: Int? = null,
        val unit: String? = null
    ): Serializable

    // A per-class override, found by getProperty through an exact match on clazz, including null.
    data class Property(
        val clazz: String? = null,
        var position: Int? = null,
        var forceColumn: Int? = null,
        val visibility: DetailsConditions? = null,
        var extended: Boolean? = null
    ): Serializable


    // A condition that also carries the Detail to apply when it holds; checkDetail and the STRUCT
    // formatting read that detail.
    class DetailCondition(
        val type: AccessPointParameterDTO.DetailConditionDTO.Type?, p1: AccessPointParameter.Operation?, p2: AccessPointParameter.Operation?,
        concat: ConcatOperator?, idx: Int?, operator: Operator?, value: String?, val detail: Detail?, val onChange: Boolean?,
        val relatedLogicalStatuses: List<Int>?, val name: String?
    ) : Operation(p1, p2, concat, idx, operator, value)

    fun getLocalizedDescription(context: Context) = JWLocalizer.get(description, context)

    // The help text is localized first and then rendered as Markdown, with a new Markwon instance
    // built on each call.
    fun getLocalizedHelpText(context: Context): Spanned {
        val originalHelpText = JWLocalizer.get(helpText, context)

        val markwon = Markwon.create(context)
        return markwon.toMarkdown(originalHelpText)
    }

    // Unlike the help text, soft line breaks in the Markdown here become real new lines.
    fun getLocalizedTextValue(context: Context): Spanned {
        val originalHelpText = JWLocalizer.get(textValue, context)
        val markwon = Markwon.builder(context)
                .usePlugin(SoftBreakAddsNewLinePlugin.create())
                .build()
        return markwon.toMarkdown(originalHelpText)
    }

    // Exposes the raw, unscaled value so other parameters' conditions can compare against it.
    override fun getParameterValue(): Long? {
        return this.value
    }

    // A detail's unit wins over the parameter's own. For example, value 1234, exp -2 and unit "V"
    // give 12.34 and "12.34 V", while 50 with unit "%" gives "50%" with no space.
    fun getLocalizedDescriptionForValue(context: Context, value: Double?, detail: Detail? = null, allowedDisable: Boolean = true, allowedUOM: Boolean = true): String {
        return if (value == null) {
            JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context)
        } else {
            var tempValue: Double = value
            when (this.type) {
                AccessPointParameter.Type.NUM -> {
                    // Zero is tested before exp scaling, so a raw 0 always reads as disabled when
                    // disabling is allowed.
                    if (tempValue == 0.0 && this.isNumWithDisable == true && allowedDisable) {
                        JWLocalizer.get(R.string.accessPoint_details_parameter_disabled, context)
                    } else {
                        var uom = ""
                        if (allowedUOM) {
                            uom = detail?.unitOfMeasurement ?: this.unitOfMeasurement ?: ""
                            if (uom.isNotEmpty() && uom != "%") {
                                uom = " $uom"
                            }
                        }
                        this.exp?.let {tempValue *= 10.0.pow(it.toDouble())}
                        // Whole results print with no decimals (12.0 becomes "12"); others are
                        // rounded to two places with a dot separator (12.345 becomes "12.35").
                        if ((tempValue - tempValue.toInt()) == 0.0)
                            "${tempValue.toInt()}${JWLocalizer.get(uom, context)}"
                        else "${String.format(Locale.ROOT, "%.2f", tempValue)}${JWLocalizer.get(uom, context)}"
                    }
                }
                AccessPointParameter.Type.STRUCT -> {
                    // Without a non-empty struct, merge the structs of all detail conditions
                    val struct = (detail?.struct ?: this.struct)?.takeIf { it.isNotEmpty() } ?: AccessPointParameter.Struct().apply {
                        this@AccessPointParameter.detailCondition?.forEach {
                            it.detail?.struct?.let { this += it } }
                    }
                    // The value is truncated to Long for the lookup, and a key with no label gives
                    // not available.
                    struct[tempValue.toLong()]?.let { JWLocalizer.get(it, context) } ?: JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context)
                }
                // Only exactly 1 counts as enabled; every other value reads as disabled.
                AccessPointParameter.Type.BOOLEAN -> JWLocalizer.get(if (tempValue.toLong() == 1L) R.string.accessPoint_details_parameter_enabled else R.string.accessPoint_details_parameter_disabled, context).lowercase()
                // A zero value means no date. Otherwise the seconds are turned into milliseconds,
                // added to firstJanuary2000() and shown in UTC; a null from formatting falls back
                // to not available.
                AccessPointParameter.Type.DATE -> {
                    // The value counts seconds since 1 January 2000
                    if (tempValue.toLong() == 0L) JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context) else DateTime(DateTime().firstJanuary2000() + (tempValue.toLong() * 1000)).withZone(DateTimeZone.UTC).getLocalizedDate(context)
                        ?: JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context)
                }
                else -> JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context)
            }
        }
    }

    // A Property's visibility replaces the parameter's own only when some property defines one, so
    // a matched property with null visibility makes the parameter visible. A failed condition
    // returns greyVisibility when greying is allowed, so the parameter stays shown but greyed.
    fun checkVisibility(clazz: String?, othersParameters: Map<Int, CheckConditionInterface?>, withGreyVisibility: Boolean = true): Boolean {
        val p = getProperty(clazz)
        val multiProperties = this.properties.any { it.visibility != null }
        // Per-class visibility applies only when some property defines one
        val visibility = if (p != null && multiProperties) p.visibility else this.visibility

        // The whole list is evaluated at once and joined by visibilityConcat.
        return if (visibility != null && !checkCondition(visibility, null, null, othersParameters, null, this.visibilityConcat))
            if (withGreyVisibility)
                this.greyVisibility == true
            else false
        else true
    }

    // Each detail condition is checked alone. The first one that holds sets exp, max, min, step
    // and unit; the structs of all that hold are merged, and later keys overwrite earlier ones. If
    // none holds, the parameter's own values are returned.
    fun checkDetail(othersParameters: Map<Int, CheckConditionInterface?>): Detail {
        var detail: Detail? = null

        this.detailCondition?.forEach {
            if (checkCondition(listOf(it), null, null, othersParameters, null, this.detailConditionConcat)) {
                // The new Detail gets a fresh Struct, so merging never changes the struct of any
                // condition.
                if (detail == null) detail = AccessPointParameter.Detail(it.detail?.exp, it.detail?.max, it.detail?.min, it.detail?.step, it.detail?.unitOfMeasurement, AccessPointParameter.Struct())
                detail?.struct?.putAll(it.detail?.struct ?: emptyMap())
            }
        }

        return detail ?: AccessPointParameter.Detail(this.exp, this.max, this.min, this.step, this.unitOfMeasurement, this.struct)
    }

    fun getProperty(clazz: String?): Property? {
        return properties.find { it.clazz == clazz }
    }

    // TEXT, GRAPH and SC-only parameters skip the checksum check and count as valid.
    fun isChecksumValid(): Boolean = if (isOnlySCParameter() || this.type == Type.TEXT || this.type == Type.GRAPH) true else ChecksumEngine.checkParameterChecksum(idx, value, checksum)

    // LABEL parameters, and any with a negative idx, belong only to the SC side.
    fun isOnlySCParameter() = type == Type.LABEL || idx < 0
}
