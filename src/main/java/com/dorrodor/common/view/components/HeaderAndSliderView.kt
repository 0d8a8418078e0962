/*
 * Maps an integer range from min to max, moving in increments of step, onto a SeekBar whose
 * progress runs from 0 to (max - min) / step. It shows the current value with an optional type
 * suffix. Values come from XML attributes in setup or from the binding adapters, which skip nulls
 * and pass values into setMin, setMax and setValue. A user drag converts progress back to a value,
 * then notifies the SliderListener and the DidEditChecker. check() styles the label and underline
 * from the enabled state.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.HeaderSliderBinding
import com.dorrodor.utils.SCColor

//Custom Header with a label and a slider showing min, max and current value.
class HeaderAndSliderView : LinearLayout {
  companion object {
    @BindingAdapter("progress_value")
    @JvmStatic
    fun setValue(view: HeaderAndSliderView, value: Int?) {
      if (value != null) {
        view.setValue(value)
      }
    }

    @BindingAdapter("max_value")
    @JvmStatic
    fun setMaxValue(view: HeaderAndSliderView, value: Int?) {
      if (value != null) {
        view.setMax(value)
      }
    }

    @BindingAdapter("min_value")
    @JvmStatic
    fun setMinValue(view: HeaderAndSliderView, value: Int?) {
      if (value != null) {
        view.setMin(value)
      }
    }

    @BindingAdapter("step_value")
    @JvmStatic
    fun setStepValue(view: HeaderAndSliderView, value: Int?) {
      if (value != null) {
        view.step = value
      }
    }

    @BindingAdapter("onValueChangeListener")
    @JvmStatic
    fun setValueChangeListener(view: HeaderAndSliderView, listener: SliderListener) {
      view.listener = listener
    }

    @BindingAdapter("type_value")
    @JvmStatic
    fun setTypeValue(view: HeaderAndSliderView, value: String?) {
      if (value != null) {
        view.type = value
      } else {
        return
      }
    }
  }

  var listener: SliderListener? = null

  interface SliderListener {
    fun onValueChanged(value: Int)
  }

  /**
   * Inflated and attached in the three-argument constructor, which the other two constructors
   * delegate to, before setup reads it.
   */
  val binding: HeaderSliderBinding

  private val grayDisabled by lazy {
    SCColor.scDarker60.get()
  }

  private var min = 0
  private var type: String? = null
  private var value = min
  private var max = 100
  /**
   * Used as a divisor in setMin, setMax, setValue and the seek listener, so it must be non-zero.
   */
  private var step = 1

  var didEditChecker: DidEditChecker? = null

  constructor(context: Context) : this(
    context, null
  )

  constructor(context: Context, attrs: AttributeSet?) : this(
    context, attrs, 0
  )

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    binding = HeaderSliderBinding.inflate(
      LayoutInflater.from(context), this, true
    )

    setup(attrs)
  }

  private fun setMin(value: Int) {
    binding.minValueLabel.text = value.toString()
    min = value
    // Integer division truncates: min 10, max 100 and step 5 give 18 steps, and max 102 also gives
    // 18.
    binding.seekBar.max = (max - min) / step
  }

  private fun setValue(value: Int) {
    this.value = value
    // With min 10 and step 5, value 35 gives progress 5; a value between steps truncates, so 37
    // also gives 5.
    binding.seekBar.progress = (this.value - min) / step
    // A null type yields only the number, while type "kg" yields "35 kg".
    binding.currentValue.text = listOfNotNull(this.value.toString(), type).joinToString(" ")
  }

  private fun setMax(value: Int) {
    max = value
    binding.maxValueLabel.text = value.toString()
    binding.seekBar.max = (max - min) / step
  }

  private fun setup(attrs: AttributeSet?) {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.inputField)
      // Hide the separator when the attribute is present
      if (typedArray.hasValue(11)) {
        hideSeparator()
      }
      // Min is applied before max and value so that the SeekBar maximum and progress are computed
      // against the new min.
      if (typedArray.hasValue(17)) {
        setMinValue(this, typedArray.getInt(17, 0))
      }
      if (typedArray.hasValue(16)) {
        setMaxValue(this, typedArray.getInt(16, 0))
      }
      if (typedArray.hasValue(19)) {
        setValue(typedArray.getInt(19, 0))
      }
      typedArray.recycle()


      val typedArrayText = context.obtainStyledAttributes(attrs, R.styleable.localizer)
      if (typedArrayText.hasValue(0)) {
        val resourceId = typedArrayText.getResourceId(0, 0)
        // getResourceId returns the default 0 when the attribute is not a resource reference, and
        // no label is set in that case.
        if (resourceId != 0) {
          setHeaderLabel(resourceId)
        }
      }
      typedArrayText.recycle()
    }

    binding.label.typeface = WLFonts.Type.regular.getTypeface()
    binding.label.setTextColor(SCColor.scDark70.get())

    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress written by setValue matches value, so the callback it triggers returns here and
        // programmatic updates never reach the listener or edit checker.
        if (seekBar != null && seekBar.progress == (value - min) / step) {
          return
        }
        // Reverses the mapping: progress 5 with step 5 and min 10 gives value 35.
        setValue((seekBar?.progress ?: 0) * step + min)
        listener?.onValueChanged(value)
        didEditChecker?.onDidEdit()
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {

      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {

      }
    })
    // setEnabled does not call check, so the label and underline styling reflect the enabled state
    // at the last call.
    check()

    // Overwrites any text setValue wrote with the bare number; type is still null here because
    // only setTypeValue assigns it.
    binding.currentValue.text = value.toString()
  }

  fun check() {
    if (!isEnabled) {
      binding.label.setTextColor(grayDisabled)
      binding.viewUnderline.setBackground(ContextCompat.getDrawable(context, R.drawable.dotted_line))
    } else {
      binding.label.setTextColor(SCColor.scDark70.get())
      binding.viewUnderline.setBackgroundColor(SCColor.scGrey.get())
    }
  }

  fun setHeaderLabel(textLabel: String) {
    binding.label.text = textLabel
  }

  fun setHeaderLabel(labelResId: Int) {
    setHeaderLabel(JWLocalizer.get(labelResId, context))
  }

  fun hideSeparator() {
    binding.viewUnderline.visibility = View.GONE
  }

  fun showSeparator() {
    binding.viewUnderline.visibility = View.VISIBLE
  }

  /**
   * Also enables or disables the SeekBar, so drags stop while the view is disabled.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.seekBar.isEnabled = enabled
  }
}
