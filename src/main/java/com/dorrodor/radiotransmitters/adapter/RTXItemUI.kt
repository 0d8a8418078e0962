/*
 * Describes one radio transmitter list row as a closed set of UI variants, each holding a shared
 * top section plus the buttons, badges and callbacks its state needs. Optional parts use sealed
 * Visible/Invisible types instead of nulls, so a renderer can handle every case in an exhaustive
 * when. Label text is either given directly or stored as a key and looked up through JWLocalizer
 * when a Context is supplied.
 */
package com.dorrodor.radiotransmitters.adapter

import android.content.Context
import com.brivemex.common.utils.JWLocalizer

/**
 * Every variant carries a topUI. isActiveRtx defaults to false wherever it appears, and EmptyRTX
 * has no such field.
 */
sealed class RTXItemUI {
    data class EmptyRTX(
        val topUI: TopUIRTX,
        val bottomUI: BottomUIRTX,
        val onAdd: () -> Unit
    ) : RTXItemUI()

    data class ErrorRTX(
        val topUI: TopUIRTX,
        val isActiveRtx: Boolean = false,
        val deleteButton: CallbackButton,
        val onHelp: () -> Unit
    ) : RTXItemUI()

    data class WaitingRTX(
        val topUI: TopUIRTX,
        val isActiveRtx: Boolean = false,
        val verifyButton: CallbackButton,
        val onHelp: () -> Unit
    ) : RTXItemUI()

    data class PendingDeleteRTX(
        val topUI: TopUIRTX,
        val isActiveRtx: Boolean = false,
        val badges: List<SentRTXBadge>,
        val onHelp: () -> Unit
    ) : RTXItemUI()

    data class SentRTX(
        val topUI: TopUIRTX,
        val bottomUI: BottomUIRTX,
        val isActiveRtx: Boolean = false,
        val badges: List<SentRTXBadge>,
        val onEdit: () -> Unit,
    ) : RTXItemUI()

    data class TopUIRTX(
        val idx: String,
        val title: LabelPresentation,
        val subtitle: LabelPresentation,
        val isPack: Boolean,
    )

    data class BottomUIRTX(
        val command: LabelPresentation,
        val timeband: LabelPresentation,
        val subtype: LabelPresentation,
        val position: PositionPresentation
    )

    /**
     * A Visible button always comes with its callback, so a shown button can never lack an action.
     */
    sealed class CallbackButton {
        data class Visible(val callback: () -> Unit) : CallbackButton()
        object Invisible : CallbackButton()
    }

    enum class SentRTXBadge {
        PENDING, DISABLED
    }

    sealed class LabelPresentation {
        data class Visible(val uiLabel: UILabel) : LabelPresentation()
        object Invisible : LabelPresentation()
    }

    /**
     * The position is stored as a plain Int with no range check here.
     */
    sealed class PositionPresentation {
        data class Button(val position: Int) : PositionPresentation()
        data class ButtonWithNotch(val position: Int) : PositionPresentation()
        object Invisible : PositionPresentation()
    }

    sealed class UILabel {
        data class Localized(val label: String) : UILabel()
        data class Localizable(val key: String) : UILabel()

        /**
         * Localized returns its stored text unchanged, while Localizable looks up its key through
         * JWLocalizer on each call. The when needs no else branch because both sealed subclasses
         * are covered.
         */
        fun get(context: Context): String {
            return when (this) {
                is Localizable -> JWLocalizer.get(key, context)
                is Localized -> label
            }
        }
    }
}
