/*
 * Shows a list of radio transmitter items, each drawn by one view holder that switches on the
 * sealed RTXItemUI variant (empty, sent, pending delete, waiting, error). bind() first sizes the
 * identifier and plus views, then calls one setupFor* method, which sets the item's click targets,
 * action button, badges, descriptions, field row and highlight. Each setupFor* method sets every
 * view it depends on, so no text, listener or visibility from an earlier bound item stays.
 * resetActiveItem() works on the adapter's data and only clears the active flag. Item replacement
 * goes through changeItem().
 */
package com.dorrodor.radiotransmitters.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointRtxItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

// ----------------------------------------------------------------------------
class AccessPointRTXAdapter: ModelListAdapter<RTXItemUI>(
  items = listOf(),
  listener = null
) {

  /**
   * Clears the highlight by copying the first active item with isActiveRtx = false and handing the
   * copy to changeItem at the same index. Only the first active item is found, so this assumes at
   * most one is active. EmptyRTX has no active flag and never matches. If no item is active,
   * nothing changes.
   */
  fun resetActiveItem() {
    val idxOrigin = data.indexOfFirst {
      when (it) {
        is RTXItemUI.EmptyRTX -> false
        is RTXItemUI.ErrorRTX -> it.isActiveRtx
        is RTXItemUI.PendingDeleteRTX -> it.isActiveRtx
        is RTXItemUI.SentRTX -> it.isActiveRtx
        is RTXItemUI.WaitingRTX -> it.isActiveRtx
      }
    }
    // indexOfFirst returns -1 when nothing matches, for example on an empty list.
    if (idxOrigin < 0) {
      return
    }
    // The copy keeps every other field of the variant and changes only the flag.
    val newIt = when (val it = data[idxOrigin]) {
      is RTXItemUI.EmptyRTX -> null
      is RTXItemUI.ErrorRTX -> it.copy(isActiveRtx = false)
      is RTXItemUI.PendingDeleteRTX -> it.copy(isActiveRtx = false)
      is RTXItemUI.SentRTX -> it.copy(isActiveRtx = false)
      is RTXItemUI.WaitingRTX -> it.copy(isActiveRtx = false)
    } ?: return

    changeItem(
      position = idxOrigin,
      newItem = newIt
    )
  }

  // --------------------------------------------------------------------------
  // Region: Creating the viewHolder
  // --------------------------------------------------------------------------

  override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) =
    AccessPointRTXViewHolder(parent)

  // --------------------------------------------------------------------------
  // ViewHolder
  // --------------------------------------------------------------------------

  inner class AccessPointRTXViewHolder(
    parent: ViewGroup
  ): ListAdapter<RTXItemUI>.ListViewHolder(
    parent = parent,
    layoutId = R.layout.access_point_rtx_item
  ) {
    // Built from the view the base holder inflated from access_point_rtx_item, so every view
    // reference below belongs to this row.
    val binding = AccessPointRtxItemBinding.bind(itemView)

    // Runs for each bind: the base bind first, then a fixed size, then the variant's setup.
    override fun bind(item: RTXItemUI) {
      super.bind(item)

      // 40 is used on the smartphone installer or outside installer mode, and 45 on other
      // installer layouts. The value goes through SCUtils.getDimensionInPx before it is applied.
      val fillDimension = if (AvailableFeaturesChecker.isInstallerForSmartphone() || !AvailableFeaturesChecker.isInstallerMode()) {
        40f
      } else { 45f }
      val context = binding.root.context
      val dimension = SCUtils.getDimensionInPx(context, fillDimension)
      // ____________________________________________________________________________
      // Region: Managing Tap & Plus view
      // ____________________________________________________________________________
      fun <T: View> ajustViewSize(view: T){
        // Sets width and height to the same value, so the identifier text and plus button are
        // always square. The layout params are assigned back so the change takes effect.
        val viewParam = view.layoutParams
        viewParam.width  = dimension.toInt()
        viewParam.height = viewParam.width
        view.layoutParams = viewParam
      }
      ajustViewSize(binding.textViewIdentifier)
      ajustViewSize(binding.buttonPlus)

      // The when covers every variant of the sealed type with no else, so a new variant will not
      // compile until it gets a setup method.
      when(item){
        is RTXItemUI.EmptyRTX ->          setupForEmptyRTX(item)
        is RTXItemUI.SentRTX ->           setupForSentRTX(item)
        is RTXItemUI.PendingDeleteRTX ->  setupForPendingDeleteRTX(item)
        is RTXItemUI.WaitingRTX ->        setupForWaitingRTX(item)
        is RTXItemUI.ErrorRTX ->          setupForErrorRTX(item)
      }
    }

    // Fills the two bottom status cards in order from badges: the badge at index 0 goes to card 1
    // and the badge at index 1 to card 2. Extra badges are ignored. A missing badge, for example
    // with a one-element list, hides its card and clears its text. With [DISABLED], card 1 turns
    // dark with the disabled label and card 2 is hidden.
    private fun setupBadgeView(badges: List<RTXItemUI.SentRTXBadge>) {
      val handlers = listOf(
        binding.cardBottomStatus1 to binding.textViewBottomStatus1,
        binding.cardBottomStatus2 to binding.textViewBottomStatus2
      )
      for ((k, handler) in handlers.withIndex()) {
        val (cardView, textView) = handler
        val badge = badges.getOrNull(k)
        // The else branch also catches null from getOrNull.
        when (badge) {
          RTXItemUI.SentRTXBadge.PENDING -> {
            cardView.visibility = View.VISIBLE
            cardView.setCardBackgroundColor(
              SCUtils.getColorFromResID(cardView.context, R.color.scOrange)
            )
            textView.text = JWLocalizer.get(R.string.common_label_RADIO_pending, textView.context)
          }
          RTXItemUI.SentRTXBadge.DISABLED -> {
            cardView.visibility = View.VISIBLE
            cardView.setCardBackgroundColor(
              SCUtils.getColorFromResID(cardView.context, R.color.scDark)
            )
            textView.text = JWLocalizer.get(R.string.common_label_RADIO_disabled, textView.context)
          }
          else -> {
            cardView.visibility = View.GONE
            textView.text = null
          }
        }
      }
    }

    // Empty slot: tapping the row and tapping the plus button both call onAdd. The top and bottom
    // sections show the model's values, the action button is hidden, the status cards are cleared
    // and the row is never highlighted.
    private fun setupForEmptyRTX(model: RTXItemUI.EmptyRTX) {
      binding.root.setOnClickListener {
        model.onAdd()
      }
      setupIdentifierWithoutHelp(model.topUI)
      setupVisibleDescriptions(model.topUI)
      binding.buttonAction.visibility = View.GONE
      binding.buttonAction.text = null
      binding.buttonAction.setOnClickListener(null)
      binding.buttonPlus.visibility = View.VISIBLE
      binding.buttonPlus.setOnClickListener {
        model.onAdd()
      }
      binding.cardBottomStatus1.visibility = View.GONE
      binding.textViewBottomStatus1.text = null
      binding.cardBottomStatus2.visibility = View.GONE
      binding.textViewBottomStatus2.text = null
      // Fills the field row before the highlight is applied.
      setupVisibleFields(model.bottomUI)
      setupIdxActive(false)
    }

    // Sent item: tapping the row calls onEdit. Only the badges decide the status cards, since
    // setupBadgeView sets both cards.
    private fun setupForSentRTX(model: RTXItemUI.SentRTX) {
      binding.root.setOnClickListener {
        model.onEdit()
      }
      setupIdentifierWithoutHelp(model.topUI)
      setupVisibleDescriptions(model.topUI)
      binding.buttonAction.visibility = View.GONE
      binding.buttonAction.text = null
      binding.buttonAction.setOnClickListener(null)
      binding.buttonPlus.visibility = View.GONE
      binding.buttonPlus.setOnClickListener(null)
      setupBadgeView(model.badges)
      setupVisibleFields(model.bottomUI)
      setupIdxActive(model.isActiveRtx)
    }

    // Pending delete: the row does nothing on tap. Only the identifier reacts, opening help. Both
    // cards are cleared first and then set by setupBadgeView, so the badges decide what shows.
    private fun setupForPendingDeleteRTX(model: RTXItemUI.PendingDeleteRTX) {
      setupInvisibleDescriptions()
      setupIdentifierWithHelp(model.topUI, model.onHelp)
      binding.buttonPlus.visibility = View.GONE
      binding.buttonPlus.setOnClickListener(null)
      binding.cardBottomStatus1.visibility = View.GONE
      binding.textViewBottomStatus1.text = null
      binding.cardBottomStatus2.visibility = View.GONE
      binding.textViewBottomStatus2.text = null
      // Removes any listener left from an earlier bind, such as onAdd or onEdit.
      binding.root.setOnClickListener(null)
      binding.buttonAction.visibility = View.GONE
      binding.buttonAction.text = null
      binding.buttonAction.setOnClickListener(null)
      setupInvisibleFields()
      setupBadgeView(model.badges)
      setupIdxActive(model.isActiveRtx)
    }

    // Waiting item: a visible verify button puts the same callback on the whole row and on the
    // action button with the verify label. An invisible one clears both.
    private fun setupForWaitingRTX(model: RTXItemUI.WaitingRTX) {
      when(val verifyButton = model.verifyButton){
        is RTXItemUI.CallbackButton.Invisible -> {
          binding.root.setOnClickListener(null)
          binding.buttonAction.visibility = View.GONE
          binding.buttonAction.text = null
          binding.buttonAction.setOnClickListener(null)
        }
        is RTXItemUI.CallbackButton.Visible -> {
          binding.root.setOnClickListener {
            verifyButton.callback()
          }
          binding.buttonAction.visibility = View.VISIBLE
          binding.buttonAction.text = JWLocalizer.get(R.string.common_label_RADIO_verify, binding.buttonAction.context)
          binding.buttonAction.setOnClickListener {
            verifyButton.callback()
          }
        }
      }
      // Titles are hidden but the description container stays visible; see
      // setupInvisibleDescriptions.
      setupInvisibleDescriptions()
      setupIdentifierWithHelp(model.topUI, model.onHelp)
      binding.buttonPlus.visibility = View.GONE
      binding.buttonPlus.setOnClickListener(null)
      binding.cardBottomStatus1.visibility = View.GONE
      binding.textViewBottomStatus1.text = null
      binding.cardBottomStatus2.visibility = View.GONE
      binding.textViewBottomStatus2.text = null
      setupInvisibleFields()
      setupIdxActive(model.isActiveRtx)
    }

    // Error item: the row itself never reacts. A visible delete button shows the action button
    // with the delete label and its callback. Otherwise the button is hidden and emptied.
    private fun setupForErrorRTX(model: RTXItemUI.ErrorRTX) {
      when(val deleteButton = model.deleteButton){
        RTXItemUI.CallbackButton.Invisible -> {
          binding.root.setOnClickListener(null)
          binding.buttonAction.visibility = View.GONE
          binding.buttonAction.text = null
          binding.buttonAction.setOnClickListener(null)
        }
        is RTXItemUI.CallbackButton.Visible -> {
          binding.root.setOnClickListener(null)
          binding.buttonAction.visibility = View.VISIBLE
          binding.buttonAction.text = JWLocalizer.get(R.string.generic_delete, binding.buttonAction.context)
          binding.buttonAction.setOnClickListener {
            deleteButton.callback()
          }
        }
      }
      // Here the identifier is set before the descriptions. The two calls touch different views,
      // so their order does not change the result.
      setupIdentifierWithHelp(model.topUI, model.onHelp)
      setupInvisibleDescriptions()
      binding.buttonPlus.visibility = View.GONE
      binding.buttonPlus.setOnClickListener(null)
      binding.cardBottomStatus1.visibility = View.GONE
      binding.textViewBottomStatus1.text = null
      binding.cardBottomStatus2.visibility = View.GONE
      binding.textViewBottomStatus2.text = null
      setupInvisibleFields()
      setupIdxActive(model.isActiveRtx)
    }

    // The active item gets a green rounded box with a green border on viewRtx. Other items get a
    // flat grey background. The top container and separator change color only outside installer
    // mode. The separator is nullable in the binding, so it is recolored only where the layout
    // contains it.
    private fun setupIdxActive(isActiveRtx: Boolean) {
      if(isActiveRtx) {
        if (!AvailableFeaturesChecker.isInstallerMode()) {
          binding.linearLayoutContainerTop.setBackgroundResource(R.color.scGreen)
          binding.separator?.setBackgroundResource(R.color.scGreen)
        }
        binding.viewRtx.background = GradientDrawable().apply {
          shape = GradientDrawable.RECTANGLE
          setColor(SCColor.scGreenLighter.get())
          // Stroke width is 4 pixels. The corner radius uses the margin_half dimension.
          setStroke(4, SCColor.scGreen.get())
          cornerRadius = SCUtils.getDimensionInPx(itemView.context, R.dimen.margin_half).toFloat()
        }
      } else {
        if (!AvailableFeaturesChecker.isInstallerMode()) {
          binding.linearLayoutContainerTop.setBackgroundResource(R.color.scGreyLighter)
          binding.separator?.setBackgroundResource(R.color.scGreyLighter)
        }
        binding.viewRtx.setBackgroundResource(R.color.scGreyLightest)
      }
    }

    // ___________________________________________________________________________
    // Region: Helpers
    // ___________________________________________________________________________

    private fun setupIdentifierWithoutHelp(topUI: RTXItemUI.TopUIRTX){
      // Removes any help listener set by setupIdentifierWithHelp on an earlier bind.
      binding.viewContainerIdentifier.setOnClickListener(null)
      // Pack items show a localized label in place of their own idx.
      binding.textViewIdentifier.text = if(topUI.isPack){
        JWLocalizer.get(R.string.common_label_IDX, itemView.context)
      } else {
        topUI.idx
      }
      binding.helpBadgeBackground.visibility = View.GONE
      binding.helpBadge.visibility = View.GONE
    }

    // Same text rules as setupIdentifierWithoutHelp, but the identifier area becomes a help button
    // and both help badge views are shown.
    private fun setupIdentifierWithHelp(topUI: RTXItemUI.TopUIRTX, onHelp: () -> Unit){
      binding.viewContainerIdentifier.setOnClickListener {
        onHelp()
      }
      binding.textViewIdentifier.text = if(topUI.isPack){
        JWLocalizer.get(R.string.common_label_IDX, itemView.context)
      } else {
        topUI.idx
      }
      binding.helpBadgeBackground.visibility = View.VISIBLE
      binding.helpBadge.visibility = View.VISIBLE
    }

    // ___________________________________________________________________________
    // Region: Setup label
    // ___________________________________________________________________________

    private fun setupVisibleDescriptions(topUI: RTXItemUI.TopUIRTX){
      // Each label may still hide itself through setupLabelPresentation.
      binding.linearLayoutDescriptions.visibility = View.VISIBLE
      setupLabelPresentation(
        textView = binding.textViewTitle,
        labelPresentation = topUI.title
      )
      setupLabelPresentation(
        textView = binding.textViewSubtitle,
        labelPresentation = topUI.subtitle
      )
    }

    private fun setupInvisibleDescriptions(){
      // The container stays VISIBLE while both texts are GONE, so whatever space the container
      // takes is kept.
      binding.linearLayoutDescriptions.visibility = View.VISIBLE
      binding.textViewTitle.visibility = View.GONE
      binding.textViewSubtitle.visibility = View.GONE
    }

    // Applies the three label fields and the position, then shows the fields container.
    private fun setupVisibleFields(bottomUI: RTXItemUI.BottomUIRTX){
      setup(
        labelPresentation = bottomUI.command,
        container = binding.linearLayoutCommand,
        textView = binding.textViewCommand
      )
      setup(
        labelPresentation = bottomUI.timeband,
        container = binding.linearLayoutTimeband,
        textView = binding.textViewTimeband
      )
      setup(
        labelPresentation = bottomUI.subtype,
        container = binding.linearLayoutSubtype,
        textView = binding.textViewSubtype
      )
      setup(
        positionPresentation = bottomUI.position,
        linearLayoutPosition = binding.linearLayoutPosition,
        imageViewPosition = binding.imageViewPosition,
        textViewPosition = binding.textViewPosition,
        imageViewPositionNotch = binding.imageViewPositionNotch
      )
      binding.containerFields.visibility = View.VISIBLE
      // Must run after the setup calls above, because it reads their results. The second row is
      // hidden when none of its children is VISIBLE. A child set to INVISIBLE counts as not
      // visible, so a row whose fields are all INVISIBLE collapses to GONE.
      binding.linearLayoutFields2.visibility = if(!binding.linearLayoutFields2.children.any{it.visibility == View.VISIBLE}){
        View.GONE
      } else{
        View.VISIBLE
      }
    }

    // Hides the whole fields container, and also resets each field through the invisible
    // presentations so no old text remains for a later bind.
    private fun setupInvisibleFields(){
      binding.containerFields.visibility = View.GONE
      setup(
        labelPresentation = RTXUtils.invisibleLabel(),
        container = binding.linearLayoutCommand,
        textView = binding.textViewCommand
      )
      setup(
        labelPresentation = RTXUtils.invisibleLabel(),
        container = binding.linearLayoutTimeband,
        textView = binding.textViewTimeband
      )
      setup(
        labelPresentation = RTXUtils.invisibleLabel(),
        container = binding.linearLayoutSubtype,
        textView = binding.textViewSubtype
      )
      setup(
        positionPresentation = RTXUtils.invisiblePosition(),
        linearLayoutPosition = binding.linearLayoutPosition,
        imageViewPosition = binding.imageViewPosition,
        textViewPosition = binding.textViewPosition,
        imageViewPositionNotch = binding.imageViewPositionNotch
      )
    }

    // ___________________________________________________________________________
    // Region: :Base methods
    // ___________________________________________________________________________

    private fun setupLabelPresentation(
      textView: TextView,
      labelPresentation: RTXItemUI.LabelPresentation
    ){
      // The text view is its own container here, so hiding the label hides only that view.
      setup(labelPresentation, container = textView, textView)
    }

    // An Invisible label clears the text. Title and subtitle are removed with GONE. Other
    // containers use INVISIBLE and keep their space. Any other label is treated as Visible: its
    // text is resolved with the view's context and the container is shown.
    private fun setup(
      labelPresentation: RTXItemUI.LabelPresentation,
      container: View,
      textView: TextView
    ) {
      if (labelPresentation is RTXItemUI.LabelPresentation.Invisible) {
        val isRemovedCompletely =
          textView == binding.textViewTitle || textView == binding.textViewSubtitle
        textView.text = null
        container.visibility = if (isRemovedCompletely) View.GONE else View.INVISIBLE
      } else {
        // Unchecked cast: if a third LabelPresentation subtype existed, it would throw
        // ClassCastException here.
        val labelPresentationVisible =
          labelPresentation as RTXItemUI.LabelPresentation.Visible
        val text = labelPresentationVisible.uiLabel
        textView.text = text.get(textView.context)
        container.visibility = View.VISIBLE
      }
    }

    // Draws the position. ButtonWithNotch with position 1 to 4 uses a dedicated drawable and no
    // text. Any other position, such as 5 or 0, falls back to the plain image with the number as
    // text. Button always uses that plain form. Invisible clears everything and makes the
    // container INVISIBLE, so its space is kept.
    private fun setup(
      positionPresentation: RTXItemUI.PositionPresentation,
      linearLayoutPosition: LinearLayoutCompat,
      imageViewPosition: AppCompatImageView,
      textViewPosition: TextView,
      imageViewPositionNotch: AppCompatImageView,
    ) {
      when(positionPresentation) {
        is RTXItemUI.PositionPresentation.ButtonWithNotch -> {
          // The range check allows only values 1 to 4 into the drawable branch.
          when(positionPresentation.position){
            in 1..4 -> {
              // Button with notch
              textViewPosition.text = null
              // The plain image is hidden so it does not show behind the notch drawable.
              imageViewPosition.visibility = View.GONE
              imageViewPositionNotch.setImageDrawable(
                SCUtils.getDrawableFromResID(
                  context = imageViewPositionNotch.context,
                  drawableResId = when(positionPresentation.position){
                    1 -> R.drawable.ic_radio_button_1
                    2 -> R.drawable.ic_radio_button_2
                    3 -> R.drawable.ic_radio_button_3
                    4 -> R.drawable.ic_radio_button_4
                    else -> throw IllegalArgumentException()
                  }
                )
              )
              imageViewPositionNotch.visibility = View.VISIBLE
            }
            else -> {
              // Classic button
              textViewPosition.text = positionPresentation.position.toString()
              imageViewPosition.visibility = View.VISIBLE
              imageViewPositionNotch.setImageDrawable(null)
              imageViewPositionNotch.visibility = View.GONE
            }
          }
          // Shown in both the notch and plain cases.
          linearLayoutPosition.visibility = View.VISIBLE
        }
        is RTXItemUI.PositionPresentation.Button -> {
          // Classic button
          imageViewPosition.visibility = View.VISIBLE
          // For example, position 7 shows the text "7" over the plain image.
          textViewPosition.text = positionPresentation.position.toString()
          imageViewPositionNotch.visibility = View.GONE
          imageViewPositionNotch.setImageDrawable(null)
          linearLayoutPosition.visibility = View.VISIBLE
        }
        is RTXItemUI.PositionPresentation.Invisible -> {
          imageViewPosition.visibility = View.GONE
          textViewPosition.text = null
          imageViewPositionNotch.visibility = View.GONE
          imageViewPositionNotch.setImageDrawable(null)
          // INVISIBLE, not GONE, so the layout keeps the same shape whether or not a position is
          // shown.
          linearLayoutPosition.visibility = View.INVISIBLE
        }
      }
    }
  }
}
// ----------------------------------------------------------------------------
