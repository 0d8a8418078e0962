/*
 * Builds a labelled form field: an abstract LinearLayout inflates a shared header layout (label,
 * upper label, help badge, underline, expand button) and inserts the view binding supplied by a
 * subclass into its container. All setup runs from the three-argument constructor, which reads XML
 * attributes, calls the subclass hooks and ends with check(). check() restyles the label,
 * underline and help badge for the disabled, flagged and normal states. The companion's binding
 * adapters let data-binding layouts drive the label, help, editability and mandatory flag.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.HeaderBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import kotlin.jvm.JvmStatic
import net.cachapa.expandablelayout.ExpandableLayout

abstract class HeaderView : LinearLayout {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	/**
	 * setup runs inside the base constructor, so getViewBinding, initView and getCheckCondition
	 * execute before any subclass property initializers; implementations must not depend on
	 * subclass fields.
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setup(attrs)
	}

	/**
	 * Holds the subclass content view, which setup places at index 1 of the header container.
	 */
	protected lateinit var _binding: ViewBinding
	lateinit var rootBinding: HeaderBinding
	// ==============================================================================================
	// Setup
	// ==============================================================================================
	protected fun setup(attrs: AttributeSet?) {
		val inflater = LayoutInflater.from(context)
		// Attached to this view immediately, so rootBinding is usable before the subclass binding
		// is created.
		rootBinding = HeaderBinding.inflate(inflater, this, true)
		_binding = getViewBinding(inflater)

		attrs?.let {
			// Unset attributes keep the defaults of 0 for width and 1 for height.
			val a = context.obtainStyledAttributes(it, R.styleable.headerView)

			secondViewWidthParam = a.getInt(R.styleable.headerView_input_secondViewWidthParam, 0)
			secondViewHeightParam = a.getInt(R.styleable.headerView_input_secondViewHeightParam, 1)
			a.recycle()
		}
		// Maps an XML code to a size: 2 is WRAP_CONTENT, 1 is MATCH_PARENT, any other value is 0
		// px.
		val getSizeForParam = { param: Int -> when (param) {
			2 -> ViewGroup.LayoutParams.WRAP_CONTENT
			1 -> ViewGroup.LayoutParams.MATCH_PARENT
			else -> 0
		} }
		val height = getSizeForParam(secondViewHeightParam)
		val width = getSizeForParam(secondViewWidthParam)

		// With the defaults (width 0, height 1) this yields LayoutParams(0, MATCH_PARENT) plus
		// weight 1, so the content takes the container's remaining width.
		val layoutParams = LayoutParams(width, height)
		if (secondViewHeightParam == 0 || secondViewWidthParam == 0) {
			layoutParams.weight = 1f
		}
		_binding.root.layoutParams = layoutParams
		// Index 1 puts the content after the container's first child; ViewGroup.addView throws
		// IndexOutOfBoundsException if the container has no child yet.
		rootBinding.container.addView(_binding.root, 1)

		// Skipped in the layout editor preview.
		if (!isInEditMode) {
			setHeaderTypeface(WLFonts.Type.regular.typeface)
		}
		// Uses the default hint colour; an XML colorHint read below only appears once the final
		// check() recolours the labels.
		rootBinding.label.setTextColor(colorHint)
		rootBinding.upperLabel.setTextColor(colorHint)
		rootBinding.helpBadge.background =
			SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_dark)
		// The label container only forwards to the help listener; it does nothing without one.
		rootBinding.labelContainer.setOnClickListener {
			helpListener?.onHelpClicked()
		}
		rootBinding.label.setOnClickListener {
			// A tap on the label opens help when a listener exists and otherwise behaves like a
			// tap on the whole view.
			helpListener?.let { it.onHelpClicked() } ?: onClick()
		}
		setOnClickListener { onClick() }
		attrs?.let {
			val typedArray = context.obtainStyledAttributes(it, R.styleable.inputField)
			// Each attribute is only read when present, so absent ones keep the field defaults.
			if (typedArray.hasValue(R.styleable.inputField_input_colorHint))
				colorHint = typedArray.getColor(
					R.styleable.inputField_input_colorHint,
					colorHint
				)
			if (typedArray.hasValue(R.styleable.inputField_input_colorDisabled))
				colorDisabled = typedArray.getColor(
					R.styleable.inputField_input_colorDisabled,
					colorDisabled
				)
			if (typedArray.hasValue(R.styleable.inputField_input_mandatory))
				mandatory = typedArray.getBoolean(R.styleable.inputField_input_mandatory, false)
			// The mere presence of the attribute hides the underline; its value is ignored.
			if (typedArray.hasValue(R.styleable.inputField_input_hide_underline))
				hideSeparator()
			typedArray.recycle()

			val typedArrayLabels = context.obtainStyledAttributes(attrs, R.styleable.localizer)
			if (typedArrayLabels.hasValue(R.styleable.localizer_localizerResId)) {
				val resId = typedArrayLabels.getResourceId(
					R.styleable.localizer_localizerResId,
					0
				)
				// A resource id of 0 means no resource was given, so the label is left unset.
				if (resId != 0) setHeaderLabel(resId)
			}
			typedArrayLabels.recycle()
		}
		// Runs after the label and colours are configured but before the enabled state is applied
		// from XML.
		initView(attrs)
		attrs?.let { it ->
			val typedArray = context.obtainStyledAttributes(it, R.styleable.inputField)
			if (typedArray.hasValue(R.styleable.inputField_input_enabled))
				// Assigning isEnabled goes through setEnabled, which already calls check().
				isEnabled = typedArray.getBoolean(R.styleable.inputField_input_enabled, false)
			typedArray.recycle()
		}
		// Final styling pass, so colours from XML and the subclass's initial state are applied.
		check()
	}

	private var colorHint = SCColor.scDark70.get()
	protected var colorDisabled = SCColor.scDarker60.get()
	open var enableLabelAbove: Boolean = false
	protected val colorNormal by lazy { SCColor.scDarker.get() }
	internal val colorError by lazy { SCColor.scRed.get() }

	fun setEditable(editable: Boolean) {
		isEnabled = editable
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		// The label stays enabled while a help listener is set, even when the field itself is
		// disabled.
		rootBinding.label.isEnabled = helpListener != null || enabled
		check()
	}

	// ==============================================================================================
	// Mandatory
	// ==============================================================================================
	internal var mandatory = false

	open var secondViewWidthParam = 0
	open var secondViewHeightParam = 1

	open fun showAsFocused() = false

	abstract fun getCheckCondition(): Boolean
	/**
	 * Disabled takes priority over the error state; getCheckCondition returning true selects the
	 * red error styling.
	 */
	open fun check() {
		val isEmpty = getCheckCondition()
		if (!isEnabled) {
			rootBinding.label.setTextColor(colorDisabled)
			rootBinding.upperLabel.setTextColor(colorDisabled)
			// Only the disabled state swaps the underline for a dotted drawable; the other states
			// set a solid colour.
			rootBinding.viewUnderline?.background = ContextCompat.getDrawable(context, R.drawable.dotted_line)
			rootBinding.helpBadge.background = SCUtils.getDrawableFromResID(context,
				R.drawable.ic_question_mark_disabled)
		} else if (isEmpty) {
			rootBinding.label.setTextColor(colorError)
			rootBinding.upperLabel.setTextColor(colorError)
			rootBinding.viewUnderline?.setBackgroundColor(colorError)
			rootBinding.helpBadge.background = SCUtils.getDrawableFromResID(
				context,
				R.drawable.ic_question_mark_red
			)
		} else {
			// The focused and unfocused branches differ only in the underline colour (scDarker
			// versus scGrey).
			if (showAsFocused()) {
				rootBinding.label.setTextColor(colorHint)
				rootBinding.upperLabel.setTextColor(colorHint)
				rootBinding.viewUnderline?.setBackgroundColor(SCColor.scDarker.get())
				rootBinding.helpBadge.background =
					SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_dark)
			} else {
				rootBinding.label.setTextColor(colorHint)
				rootBinding.upperLabel.setTextColor(colorHint)
				rootBinding.viewUnderline?.setBackgroundColor(SCColor.scGrey.get())
				rootBinding.helpBadge.background =
					SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_dark)
			}
		}
	}

	// ==============================================================================================
	// Header Label
	// ==============================================================================================

	open fun setMandatory(mandatoryFlag: Boolean) {
		mandatory = mandatoryFlag
		check()
	}

	open fun setHeaderLabel(textLabel: String?) {
		rootBinding.label.text = textLabel
		rootBinding.upperLabel.text = textLabel
		// A null or empty label turns invisible but keeps its space, with its end margin cleared;
		// the upper label is hidden in both branches.
		if (textLabel.isNullOrEmpty()) {
			rootBinding.label.visibility = INVISIBLE
			(rootBinding.label.layoutParams as? LayoutParams)?.marginEnd = 0
			rootBinding.upperLabel.visibility = GONE
		} else {
			rootBinding.label.visibility = VISIBLE
			(rootBinding.label.layoutParams as? LayoutParams)?.marginEnd =  resources.getDimensionPixelSize(R.dimen
		                                                                                                         .margin_double)
			rootBinding.upperLabel.visibility = GONE

		}
	}

	fun setHeaderLabel(labelResId: Int) {
		// Resolves the resource through JWLocalizer, then applies the same visibility rules as the
		// String overload.
		setHeaderLabel(JWLocalizer.get(labelResId, context))
	}

	open fun hideHeader() {
		rootBinding.label.visibility = GONE
	}

	fun showHeader() {
		rootBinding.label.visibility = VISIBLE
	}

	fun hideSeparator() {
		rootBinding.viewUnderline?.visibility = GONE
	}

	fun showSeparator() {
		rootBinding.viewUnderline?.visibility = VISIBLE
	}

	fun removeSeparatorMarginBottom() {
		(rootBinding.viewUnderline?.layoutParams as? LayoutParams)?.let {
			it.bottomMargin = 0
		}
	}

	fun setIdViewUnderline(id:Int) {
		rootBinding.viewUnderline?.id = id
	}

	fun setHeaderTypeface(typeface: Typeface) {
		rootBinding.label.typeface = typeface
	}

	fun setNew(isNew: Boolean) {
		rootBinding.labelNew.visibility = if (isNew) VISIBLE else GONE
	}

	fun setHasHelp(hasHelp: Boolean) {
		// In installer mode the badge stays hidden even when help is requested.
		rootBinding.helpBadge.visibility = if (hasHelp && !AvailableFeaturesChecker.isInstallerMode) VISIBLE else GONE
	}

	// ==============================================================================================
	// Expansion
	// ==============================================================================================
	private var expandableLayout: ExpandableLayout? = null

	/**
	 * Stores the layout so collapse and expand can drive it, and always starts it collapsed
	 * without animation.
	 */
	fun applyExpandableLayout(expandableLayout: ExpandableLayout) {
		removeSeparatorMarginBottom()
		this.expandableLayout = expandableLayout
		// The expand button is shown only if the field is enabled at the moment the layout is
		// applied.
		rootBinding.buttonExpand.visibility = if (isEnabled) VISIBLE else GONE
		rootBinding.buttonExpand.setOnClickListener {
			// Toggles based on the layout's own expanded state rather than the button's rotation.
			if (!expandableLayout.isExpanded) {
				expand()
			} else {
				collapse()
			}
		}
		collapse(false)
	}

	fun collapse(animate: Boolean = true) {
		// The arrow rotation tracks the state: 0 degrees collapsed, 90 degrees expanded.
		rootBinding.buttonExpand.rotation = 0f
		expandableLayout?.collapse(animate)
	}

	fun expand(animate: Boolean = true) {
		rootBinding.buttonExpand.rotation = 90f
		expandableLayout?.expand(animate)
	}

	// ==============================================================================================
	// Listeners
	// ==============================================================================================
	var helpListener: HelpListener? = null

	interface HeaderListener {
		fun onValueChanged(value: String?)
	}

	/**
	 * Only stored here; nothing in this class reads it.
	 */
	var didEditChecker: DidEditChecker? = null

	interface HelpListener {
		fun onHelpClicked()
	}

	abstract fun getViewBinding(inflater: LayoutInflater): ViewBinding
	abstract fun initView(attrs: AttributeSet?)
	abstract fun onClick()

	companion object {
		@BindingAdapter("label")
		@JvmStatic
		fun HeaderView.setLabel(value: String?) {
			// A null binding value becomes an empty string, which hides the label.
			setHeaderLabel(value ?: "")
		}

		@BindingAdapter("isNew")
		@JvmStatic
		fun HeaderView.setNew(isNew: Boolean?) {
			setNew(isNew ?: false)
		}

		@BindingAdapter("hideHeader")
		@JvmStatic
		fun HeaderView.setHideHeader(value: Boolean) {
			if (value) hideHeader() else showHeader()
		}

		@BindingAdapter("mandatory")
		@JvmStatic
		fun HeaderView.setValueChangeListener(value: Boolean) {
			setMandatory(value)
		}

		@BindingAdapter("didEditChecker")
		@JvmStatic
		fun HeaderView.setDidEditChecker(didEditChecker: DidEditChecker) {
			this.didEditChecker = didEditChecker
		}

		@BindingAdapter("canEdit")
		@JvmStatic
		fun HeaderView.setDidEditChecker(canEdit: Boolean) {
			// Changing isEnabled reruns check(); the expand button shows only when editing is
			// allowed and an expandable layout has been applied.
			isEnabled = canEdit
			rootBinding.buttonExpand.visibility = if (canEdit && expandableLayout != null) VISIBLE else GONE
		}

		@BindingAdapter("hasHelp")
		@JvmStatic
		fun HeaderView.setHasHelp(hasHelp: Boolean?) {
			setHasHelp(hasHelp ?: false)
		}

		@BindingAdapter("onHelpClicked")
		@JvmStatic
		fun HeaderView.setHelpClicked(helpListener: HelpListener) {
			this.helpListener = helpListener
			// Forces the label enabled so a tap on it can reach the new help listener even on a
			// disabled field.
			rootBinding.label.isEnabled = true
		}
	}
}
