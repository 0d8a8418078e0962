/*
 * Holds the state of one access point parameter shown as a card, and turns that state into the
 * colours and drawables the data-bound layout reads. reload recomputes visibility, detail and
 * SC-editability from the parent's list of sibling view models. notifyEditable derives the
 * editable flag from the parent's maintenance handler. An edit ends in didEdit, which marks the
 * card edited and asks the parent to re-check every card. After a write, reloadAfterUpdate copies
 * the handler's values into both the card and its parameter, then refreshes the bindings on the
 * main thread.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Spanned
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.CheckConditionInterface
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

import timber.log.Timber

abstract class AccessPointSetupParameterCardViewModel constructor(
    context: Context,
    val accessPoint: AccessPoint,
    val parameter: AccessPointParameter,
    internal val parentViewModel: AccessPointGenericSetupParametersViewModel
) : BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface,
    CheckConditionInterface {
    companion object {
        /**
         * Matched against the values of the detail struct in reload. A match makes the parameter
         * SC-editable.
         */
        const val KEY_EDITABLE = "editable"
    }

    /**
     * Set from the group's scId by setGroup and passed to checkVisibility and getProperty, so
     * visibility and layout depend on the group the card sits in. It is null until setGroup runs.
     */
    private var clazz: String? = null
    var detail: AccessPointParameter.Detail? = null
    private var editable = false
    private var edited = false
    var isNullAllowed = false
    private var notUpdatedCorrectly = false
    private var scEditable = false

    @Bindable
    var scEditableValue: String? = null

    /**
     * The working value the user edits. didEdit compares it with parameter.value to decide whether
     * the card counts as edited.
     */
    internal var value: Long? = null

    private var visibility = false
    private var visibleButGrey = false
    private var visibleWithoutGreyVisibilityCheck = false
    val idx: Int = parameter.idx

    /**
     * Starts true and changes only in reloadAfterUpdate.
     */
    private var checksumValid = true

    val title: String = parameter.getLocalizedDescription(context)

    /**
     * detail is still null here because reload has not run yet, so a parameter without a value
     * starts with a null value.
     */
    init {
        resetValue()
    }

    open fun resetValue() {
        Timber.d("SETUP PARAMETERS => ($idx) resetValue")
        edited = false
        // With no stored value, the card falls back to the detail's minimum. With no detail, the
        // value stays null.
        value = parameter.value ?: detail?.min
        // Only SC-only parameters recompute isNullAllowed here. A null value at reset means null
        // is accepted. Other parameters keep the flag they already held.
        parameter.isOnlySCParameter().let {
            if (it) {
                isNullAllowed = value == null
            }
        }
        scEditableValue = parameter.scEditableValue
        notUpdatedCorrectly = false
    }

    open fun reload() {
        Timber.d("SETUP PARAMETERS => ($idx) reload")
        visibleWithoutGreyVisibilityCheck =
            parameter.checkVisibility(clazz, parentViewModel.parameterViewModels, false)
        // visibleButGrey is true only when the normal check fails and the parameter asks for grey
        // visibility. In both cases the card counts as visible.
        visibleButGrey = !visibleWithoutGreyVisibilityCheck && parameter.greyVisibility == true
        visibility = visibleWithoutGreyVisibilityCheck || visibleButGrey
        // detail depends on the sibling view models, so it reflects their values at the moment
        // reload runs.
        detail = parameter.checkDetail(parentViewModel.parameterViewModels)
        // Read-only parameters are still editable when their detail struct allows it
        scEditable = parameter.editable || parameter.type == AccessPointParameter.Type.GENERIC ||
            parameter.isOnlySCParameter() || detail?.struct?.containsValue(KEY_EDITABLE) == true
    }

    open fun notifyEditable() {
        Timber.d("SETUP PARAMETERS => ($idx) notifyEditable")
        parentViewModel.maintenanceHandler.run {
            // Example: a non-programming parameter that is online, where someone else holds
            // maintenance. isInMaintenance is true and isInMaintenanceByMe is false, so the card
            // is not editable. A programming parameter needs maintenance held by this user. An
            // SC-only parameter needs only network access.
            val tmpEditable = (AvailableFeaturesChecker.isInstallerMode || parameter.userChangeable) && !visibleButGrey && if (parameter.isOnlySCParameter()) {
                SCUtils.isNetworkAvailable()
            } else {
                isOnlineOrHasBLEConnection() && !isInMaintenanceButPending() && if (parameter.programming) {
                    isInMaintenanceByMe()
                } else {
                    !isInMaintenance() || isInMaintenanceByMe()
                }
            }

            editable = tmpEditable
        }

        notifyUI()
    }

    open fun isChecksumValid(): Boolean {
        return checksumValid
    }

    @Bindable
    open fun isSCEditable(): Boolean {
        return scEditable
    }

    @Bindable
    open fun isEditable(): Boolean {
        return editable
    }

    @Bindable
    open fun isEdited(): Boolean {
        return edited
    }

    open fun reloadAfterUpdate(notifyUI: Boolean) {
        Timber.d("SETUP PARAMETERS => ($idx) reloadAfterUpdate")
        // The handler's copy is found by idx. If none matches, nothing changes and the UI is not
        // notified.
        parentViewModel.maintenanceHandler.parameters
            .firstOrNull { it.idx == parameter.idx }?.let {
                notUpdatedCorrectly = false
                edited = false
                value = it.value
                parameter.isOnlySCParameter().let { isScOnly ->
                    if (isScOnly) {
                        isNullAllowed = value == null
                    }
                }
                scEditableValue = it.scEditableValue
                // The parameter gets the same values as the card, so a later didEdit compares
                // against what was just stored and the card reads as unedited.
                parameter.value = it.value
                parameter.checksum = it.checksum
                parameter.scEditableValue = it.scEditableValue
                // SC-only parameters always count as valid. Any other parameter needs a non-null
                // value and a passing checksum. Example: a normal parameter whose value came back
                // null is marked invalid, and its accent turns red.
                checksumValid =
                    parameter.isOnlySCParameter() || (parameter.value != null && parameter.isChecksumValid())
                if (notifyUI) {
                    notifyUI()
                }
            }
    }

    open fun needToNotifyUI() {
        Timber.d("SETUP PARAMETERS => ($idx) needToNotifyUI")
        // Generated data binding property ids
        notifyPropertyChanged(188)
        notifyPropertyChanged(836)
        notifyPropertyChanged(672)
        notifyPropertyChanged(257)
        notifyPropertyChanged(256)
        notifyPropertyChanged(56)
        notifyPropertyChanged(787)
        notifyPropertyChanged(667)
        notifyPropertyChanged(74)
        notifyPropertyChanged(75)
        notifyPropertyChanged(72)
        notifyPropertyChanged(76)
        notifyPropertyChanged(378)
    }

    private fun notifyUI() {
        // Bindings are refreshed on the main thread. Calls from other threads are posted to the
        // parent's handler, so the refresh happens after notifyUI returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            needToNotifyUI()
        } else {
            parentViewModel.handler.post { needToNotifyUI() }
        }
    }

    fun didEdit() {
        Timber.d("SETUP PARAMETERS => ($idx) didEdit")

        // The card is edited when either the numeric value or the custom text differs from the
        // stored parameter. Setting both back to the stored values clears the flag.
        edited =
            value != parameter.value || scEditableValue != parameter.scEditableValue
        notUpdatedCorrectly = false
        // One edit can change the visibility or detail of other cards, so the parent re-checks all
        // of them.
        parentViewModel.checkVisibilityAndDetails()
        // A forceSend parameter is handed to the parent's callback after every edit, if that
        // callback is set.
        if (parameter.forceSend) {
            parentViewModel.onForceSend?.invoke(this)
        }
    }

    @Bindable
    fun getBackgroundDrawableOnlyHeader(): Drawable? {
        Timber.d("SETUP PARAMETERS => ($idx) getBackgroundDrawableOnlyHeader")
        // The background getters below share one priority. A card that is not editable gets the
        // disabled look. Otherwise, an update failure or a bad checksum gets the error look, and
        // only a card without either gets the edited or normal look. isExpanded picks the expanded
        // variant.
        return if (isExpanded) {
            if (!isEditable()) {
                parentViewModel.drawableBackgroundDisabledExpandedOnlyHeader
            } else if (!notUpdatedCorrectly && isChecksumValid()) {
                if (isEdited()) {
                    parentViewModel.drawableBackgroundEditedExpandedOnlyHeader
                } else {
                    parentViewModel.drawableBackgroundNormalExpandedOnlyHeader
                }
            } else {
                parentViewModel.drawableBackgroundNotCorrectlyUpdatedExpandedOnlyHeader
            }
        } else {
            if (!isEditable()) {
                parentViewModel.drawableBackgroundDisabledOnlyHeader
            } else if (!notUpdatedCorrectly && isChecksumValid()) {
                if (isEdited()) {
                    parentViewModel.drawableBackgroundEditedOnlyHeader
                } else {
                    parentViewModel.drawableBackgroundNormalOnlyHeader
                }
            } else {
                parentViewModel.drawableBackgroundNotCorrectlyUpdatedOnlyHeader
            }
        }
    }

    @Bindable
    fun getBackgroundDrawable(): Drawable? {
        Timber.d("SETUP PARAMETERS => ($idx) getBackgroundDrawable")
        return if (isExpanded) {
            if (!isEditable()) {
                parentViewModel.drawableBackgroundDisabledExpandedFull
            } else if (!notUpdatedCorrectly && isChecksumValid()) {
                if (isEdited()) {
                    parentViewModel.drawableBackgroundEditedExpandedFull
                } else {
                    parentViewModel.drawableBackgroundNormalExpandedFull
                }
            } else {
                parentViewModel.drawableBackgroundNotCorrectlyUpdatedExpandedFull
            }
        } else {
            if (!isEditable()) {
                parentViewModel.drawableBackgroundDisabledFull
            } else if (!notUpdatedCorrectly && isChecksumValid()) {
                if (isEdited()) {
                    parentViewModel.drawableBackgroundEditedFull
                } else {
                    parentViewModel.drawableBackgroundNormalFull
                }
            } else {
                parentViewModel.drawableBackgroundNotCorrectlyUpdatedFull
            }
        }
    }

    @Bindable
    fun getBackgroundAccentColor(): SCColor {
        Timber.d("SETUP PARAMETERS => ($idx) getBackgroundAccentColor")
        // Example: an editable card with a valid checksum gives scBlueLighter when edited and
        // scGreyLightest when unedited. An invalid checksum gives scRed.
        return if (!isEditable()) {
            SCColor.scGreyLightest
        } else if (!notUpdatedCorrectly && isChecksumValid()) {
            if (isEdited()) {
                SCColor.scBlueLighter
            } else {
                SCColor.scGreyLightest
            }
        } else {
            SCColor.scRed
        }
    }

    @Bindable
    fun getIdxBackgroundDrawable(): Drawable? {
        Timber.d("SETUP PARAMETERS => ($idx) getIdxBackgroundDrawable")
        // The error state reuses the light drawable of the edited state.
        return if (!isEditable()) {
            parentViewModel.drawableBackgroundIdxDisabled
        } else if (!notUpdatedCorrectly && isChecksumValid()) {
            if (isEdited()) {
                parentViewModel.drawableBackgroundIdxLight
            } else {
                parentViewModel.drawableBackgroundIdxDark
            }
        } else {
            parentViewModel.drawableBackgroundIdxLight
        }
    }

    @Bindable
    fun getIdxHelpBackgroundDrawable(): Drawable? {
        Timber.d("SETUP PARAMETERS => ($idx) getIdxHelpBackgroundDrawable")
        return if (!isEditable()) {
            parentViewModel.drawableHelpIdxBackgroundDisabled
        } else if (!notUpdatedCorrectly && isChecksumValid()) {
            if (isEdited()) {
                parentViewModel.drawableHelpIdxBackgroundEdited
            } else {
                parentViewModel.drawableHelpIdxBackgroundNormal
            }
        } else {
            parentViewModel.drawableHelpIdxBackgroundEditedNotCorrectlyUpdated
        }
    }

    @Bindable
    fun getIdxHelpDrawable(): Drawable? {
        Timber.d("SETUP PARAMETERS => ($idx) getIdxHelpDrawable")
        return if (!isEditable()) {
            parentViewModel.drawableHelpIdxDisabled
        } else if (!notUpdatedCorrectly && isChecksumValid()) {
            if (isEdited()) {
                parentViewModel.drawableHelpIdxLight
            } else {
                parentViewModel.drawableHelpIdxDark
            }
        } else {
            // As with the idx background, the error state shares the edited state's light
            // drawable.
            parentViewModel.drawableHelpIdxLight
        }
    }

    @Bindable
    fun getTextColor(): SCColor {
        Timber.d("SETUP PARAMETERS => ($idx) getBackgroundInvertedColor")
        // Depends only on editability, unlike the other colour getters.
        return if (!isEditable()) {
            SCColor.scGreyDarker
        } else {
            SCColor.scDarker
        }
    }

    @Bindable
    fun getBackgroundInvertedColor(): SCColor {
        Timber.d("SETUP PARAMETERS => ($idx) getBackgroundInvertedColor")
        return if (!isEditable()) {
            SCColor.scGreyDarker
        } else if (!notUpdatedCorrectly && isChecksumValid()) {
            if (isEdited()) {
                SCColor.scWhite
            } else {
                SCColor.scDarker
            }
        } else {
            SCColor.scWhite
        }
    }

    override val isVisible: Boolean get() {
        return visibility
    }

    override val isExpanded: Boolean get() {
        // Only STRUCT parameters can expand. When the group property exists, its extended flag
        // (true only if exactly true) overrides the parameter's own flag.
        return if (parameter.type == AccessPointParameter.Type.STRUCT) {
            property?.let { it.extended == true } ?: parameter.extended
        } else {
            false
        }
    }

    override val position: Int? get() = property?.position

    /**
     * Without a property, forceColumn is 0 and not null, while position stays null.
     */
    override val forceColumn: Int? get() = property?.forceColumn ?: 0

    override val isHidden: Boolean get() {
        return parameter.hidden
    }

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
        clazz = group?.group?.scId
    }

    /**
     * Recomputed on every access from clazz, so the result follows the latest setGroup call.
     */
    internal val property get() = parameter.getProperty(clazz)

    @get:Bindable
    open val currentValueWithLabel: String? get() = null

    /**
     * The idx is shown only in installer mode and only for parameters that are not SC-only.
     */
    val idxVisibility get() = if (!parameter.isOnlySCParameter() && AvailableFeaturesChecker.isInstallerMode) View.VISIBLE else View.GONE

    val helpVisibility get() = if (helpEnabled) View.VISIBLE else View.GONE

    /**
     * The badge appears only outside installer mode, the same rule onHelpLabelClicked applies.
     */
    val euHelpBadgeVisibility get() = if (helpEnabled && !AvailableFeaturesChecker.isInstallerMode) View.VISIBLE else View.GONE

    fun manageCustomValue() {
        parentViewModel.onManageSCCustomValue?.invoke(this)
    }

    open fun setCustomValue(customValue: String?) {
        // Blank input becomes "" for SC-only parameters and null for others. Example: an SC-only
        // parameter stored as null that the user clears becomes "", which differs from null, so
        // didEdit marks it edited.
        scEditableValue =
            if (customValue.isNullOrBlank()) {
                if (parameter.isOnlySCParameter()) "" else null
            } else {
                customValue
            }
        didEdit()
    }

    override fun getParameterValue(): Long? {
        return value
    }

    fun getParameterLocalizedDescription(context: Context): String {
        return parameter.getLocalizedDescription(context)
    }

    fun getParameterLocalizedHelpText(context: Context): Spanned {
        return parameter.getLocalizedHelpText(context)
    }

    @Bindable
    fun getAlpha(): Float {
        return 1f
    }

    /**
     * Help counts as enabled only when helpText has non-blank content.
     */
    val helpEnabled get() = parameter.helpText.isNullOrBlank().not()

    /**
     * A tap on the idx opens help in any mode, while a tap on the label works only outside
     * installer mode.
     */
    fun onHelpIdxClicked() {
        if (helpEnabled) {
            parentViewModel.onHelpClicked?.invoke(this)
        }
    }

    fun onHelpLabelClicked() {
        if (helpEnabled && !AvailableFeaturesChecker.isInstallerMode) {
            parentViewModel.onHelpClicked?.invoke(this)
        }
    }

    /**
     * Always null for this card.
     */
    override val secondaryPosition: Nothing? get() = null
}
