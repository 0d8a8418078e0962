/*
 * A form field for picking a date, or a date and time, and showing it in localized form. Tapping
 * the field or its text runs showDateTimePicker. That opens a DatePickerDialog and, unless
 * onlyDate is set, a TimePickerDialog after it. The picked value, like the clear and now buttons,
 * goes through setDateTime. The caller then reports it three ways: to dateListener as a DateTime,
 * to listener as an ISO string in UTC, and to didEditChecker. setDateTime owns the shown text, the
 * card visibility and the past-date warning tint, and reloadStyle restores the normal tint unless
 * skipChangeStyle says the warning must stay.
 */
package com.dorrodor.common.view.components

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.HeaderDatetimeBinding
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

class HeaderAndDateTimeView : HeaderView{

    /**
     * Read from the inputField styleable in initView. When true, the picker skips the time dialog,
     * the chosen day gets a fixed time, and formatterPrint shows only the date.
     */
    private var onlyDate = false
    /**
     * Matters only together with onlyDate: true stores 23:59:59 of the chosen day instead of
     * 00:00:00.
     */
    private var isEndDate = false
    /**
     * Set by setDateTime when the warning tint is applied, so reloadStyle leaves the orange tint
     * and the icon's alert listener in place. Each setDateTime call clears it first, so the flag
     * only outlives a value that still needs the warning.
     */
    private var skipChangeStyle = false
    /**
     * Turns on the warning tint in setDateTime for values more than two seconds before the current
     * time.
     */
    var colorDateIfAfterNow = false
    private var nowButton = false
    /**
     * When true, a set value swaps the inline label for the upper label, and setupCardStyle
     * switches to the weighted card layout.
     */
    override var enableLabelAbove = false
    /**
     * The current value. Null means empty, which getCheckCondition treats as a failure when the
     * field is mandatory.
     */
    private var selectedDateTime: DateTime? = null
    /**
     * Receives the DateTime itself, or null when the clear button is used.
     */
    var dateListener: HeaderAndDateTimeViewListener? = null
    /**
     * Receives the value as an ISO string printed in UTC, or an empty string when the clear button
     * is used.
     */
    var listener: HeaderListener? = null

    constructor(context: Context) : super(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    /**
     * Picks the date-only or the date-and-time localized text depending on onlyDate.
     */
    private fun DateTime.formatterPrint(): String? {
        return if (onlyDate) {
            getLocalizedDate(context)
        } else {
            this.getLocalizedDateTime(context)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderDatetimeBinding.inflate(inflater)
    }

    /**
     * Casts the binding that the base class inflated through getViewBinding, so it is only valid
     * after that inflation.
     */
    val binding: HeaderDatetimeBinding
        get() = _binding as HeaderDatetimeBinding

    /**
     * Returns true when the field fails its check, that is when it is mandatory and empty.
     * reloadStyle runs first, so the text and icon colours follow the enabled state every time the
     * check is evaluated.
     */
    override fun getCheckCondition():Boolean{
        reloadStyle()
        return mandatory && selectedDateTime == null
    }

    fun setTextValue(value: String?) {
        binding.inputTime.setText(value)
    }

    /**
     * The single place that changes the value, whether from binding, the pickers, the clear button
     * or the now button. It updates text, visibility and label but notifies no listener, so
     * callers handling a user edit notify dateListener, listener and didEditChecker themselves
     * afterwards.
     */
    fun setDateTime(value: DateTime?) {
        skipChangeStyle = false
        selectedDateTime = value
        if (value == null) {
            setTextValue(null)
            binding.viewSelectedDate.visibility = View.GONE
            if(enableLabelAbove) {
                switchLabelVisibility(false)
            }
        } else {
            setTextValue(value.formatterPrint())
            // Duration(value, now) is positive when value lies before now. A value 5000 ms old
            // gives 5000 > 2000 and is tinted. A value 1000 ms old, or any future value, gives a
            // duration that is not longer than 2000 ms and is left alone.
            if (Duration(value.millis, System.currentTimeMillis()).isLongerThan(
                            Duration.millis(
                                    2000
                            )
                    )
                    && colorDateIfAfterNow
            ) {
                //highlights a date that already lies in the past
                val drawable = DrawableCompat.wrap(binding.iconDateTime.drawable.mutate())
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other views sharing the same drawable.
                drawable.setColorFilter(
                        BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                        SCColor.scOrange.get(),
                                        BlendModeCompat.SRC_IN
                                )
                )
                // Without this flag, a later reloadStyle would replace the orange tint with the
                // normal colour and drop the alert click listener set just below.
                skipChangeStyle = true
                // The cast requires the view to be hosted in an SCActivity; any other context
                // throws ClassCastException when the icon is tapped.
                binding.iconDateTime.setOnClickListener { v: View ->
                    (v.context as SCActivity)
                            .showOkAlertDialog(
                                    R.string.event_details_warningExpiredDate,
                                    R.string.generic_warning
                            )
                    }
            }
            // The selected-date card is shown only while a value exists; the null branch hides it.
            binding.viewSelectedDate.visibility = View.VISIBLE
            if(enableLabelAbove) {
                switchLabelVisibility(true)
            }
        }
        check()
    }

    /**
     * Reads the styleable flags first, because setupCardStyle at the end and the now-button wiring
     * both depend on them. Both TypedArrays are recycled once all flags are read.
     */
    override fun initView(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.inputField)
            val taDt = context.obtainStyledAttributes(attrs, R.styleable.dateTime)
            if (ta.hasValue(R.styleable.inputField_onlyDate)) {
                onlyDate = ta.getBoolean(R.styleable.inputField_onlyDate, false)
            }
            if (taDt.hasValue(R.styleable.dateTime_endDate)) {
                isEndDate = taDt.getBoolean(R.styleable.dateTime_endDate, false)
            }

            if (taDt.hasValue(R.styleable.dateTime_colorIfAfterNow)) {
                colorDateIfAfterNow =
                        taDt.getBoolean(R.styleable.dateTime_colorIfAfterNow, false)
            }

            if (taDt.hasValue(R.styleable.dateTime_enableLabelAbove)) {
                enableLabelAbove = taDt.getBoolean(R.styleable.dateTime_enableLabelAbove, false)
            }

            // The localized, upper-cased label is set whenever the attribute is present, but the
            // button is shown and wired only when the attribute is true.
            if (taDt.hasValue(R.styleable.dateTime_nowButton)) {
                nowButton = taDt.getBoolean(R.styleable.dateTime_nowButton, false)
                binding.nowButton.text =
                    JWLocalizer.get(R.string.generic_now, context).uppercase()
                if (nowButton) {
                    binding.nowButton.visibility = View.VISIBLE
                    binding.nowButton.setOnClickListener {
                        // DateTime() is the current instant in the default zone. It is stored as
                        // is and reported the same way as a picked value.
                        DateTime().let {
                            setDateTime(it)
                            dateListener?.onDateValueChanged(it)
                            // The ISO formatter is forced to UTC. For example, 10:30 local time in
                            // a UTC+2 zone is sent as ...T08:30:00.000Z.
                            listener?.onValueChanged(
                                it.toString(
                                    ISODateTimeFormat.dateTime()
                                        .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                                        .withZone(DateTimeZone.UTC)
                                )
                            )
                            didEditChecker?.onDidEdit()
                        }
                    }
                }
            }

            taDt.recycle()
            ta.recycle()
        }
        // Normal colour and regular font are applied once here; reloadStyle switches between
        // colorNormal and colorDisabled later.
        binding.inputTime.setTextColor(colorNormal)
        binding.inputTime.typeface = WLFonts.Type.regular.typeface
        // Not focusable, so a tap does not raise a keyboard and reaches the click listener that
        // opens the picker instead.
        binding.inputTime.isFocusable = false
        setOnClickListener { onClick() }
        // The cast to DateTime? picks the DateTime overload, since a bare null would match both
        // setValue adapters. The call starts the view empty, with the card hidden and the inline
        // label shown.
        setValue(this, null as DateTime?)
        // Clearing goes through the same path as a user edit: empty the value, then notify
        // dateListener with null, listener with an empty string, and didEditChecker.
        binding.iconClear.setOnClickListener {
            setDateTime(null)
            dateListener?.onDateValueChanged(null)
            listener?.onValueChanged("")
            didEditChecker?.onDidEdit()
        }

        // Must run after the attributes are read, since it branches on enableLabelAbove.
        setupCardStyle()
    }

    /**
     * Forwards the listener to inputTime too, because taps on the text would not otherwise reach
     * the picker.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.inputTime.setOnClickListener(l)
    }

    override fun onClick() {
        showDateTimePicker()
    }

    /**
     * Hides the clear button and, when configured, the now button while disabled, then reapplies
     * the enabled or disabled colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputTime.isEnabled = enabled
        binding.iconClear.visibility = if (enabled) View.VISIBLE else View.GONE
        if(nowButton) {
            // isEnabled already holds the new state here, because super.setEnabled ran first.
            binding.nowButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        reloadStyle()
    }

    /**
     * Opens the date dialog and, unless onlyDate is set, chains a time dialog from the date
     * callback. Every path ends in setDateTime followed by the three notifications.
     * Locale.setDefault changes the default Locale for the whole process, not only for these
     * dialogs.
     */
    private fun showDateTimePicker() {
        //the pickers follow the app locale
        Locale.setDefault(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
        // The dialogs open on the current value, seen in the default zone so the fields match what
        // the user sees, or on the current time when the field is empty.
        val initialValue = selectedDateTime?.toDateTime(DateTimeZone.getDefault()) ?: DateTime.now()

        // DatePickerDialog months are 0-based and Joda months are 1-based. Hence monthOfYear + 1
        // in the callback and initialValue.monthOfYear - 1 for the initial month.
        DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                if (!onlyDate) {
                    // The time dialog uses 24-hour mode. Its result is turned into an instant: the
                    // picked wall-clock fields are first encoded as UTC millis, then
                    // convertLocalToUTC with strict false shifts them by the default zone's
                    // offset. In a UTC+2 zone, picking 10:30 gives the instant 08:30Z, which shows
                    // again as 10:30.
                    TimePickerDialog(
                        context,
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                            DateTime(
                                DateTimeZone.getDefault().convertLocalToUTC(
                                    LocalDateTime(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute)
                                        .toDateTime(DateTimeZone.UTC).millis,
                                    false
                                ),
                                DateTimeZone.getDefault()
                            ).let {
                                setDateTime(it)
                                dateListener?.onDateValueChanged(it)
                                listener?.onValueChanged(
                                    it.toString(
                                        ISODateTimeFormat.dateTime()
                                                .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                                                .withZone(DateTimeZone.UTC)
                                    )
                                )
                                didEditChecker?.onDidEdit()
                            }
                        },
                        initialValue.hourOfDay,
                        initialValue.minuteOfHour,
                        true
                    ).show()
                } else {
                    //date only: start of the day, or end of the day for an end date
                    if (!isEndDate) {
                        // Start of the chosen day in the default zone, stored as the same instant
                        // in UTC. In a UTC+1 zone that is 23:00:00.000Z of the previous day, which
                        // is also the string sent to listener.
                        DateTime(
                            year, monthOfYear + 1, dayOfMonth, 0, 0, 0,
                            DateTimeZone.getDefault()
                        ).let {
                            setDateTime(it.toDateTime(DateTimeZone.UTC))
                            dateListener?.onDateValueChanged(it.toDateTime(DateTimeZone.UTC))
                            listener?.onValueChanged(
                                it.toString(
                                    ISODateTimeFormat.dateTime()
                                            .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                                            .withZone(DateTimeZone.UTC)
                                )
                            )
                            didEditChecker?.onDidEdit()
                        }
                    } else {
                        // End of the chosen day at 23:59:59.000 in the default zone. Like the
                        // start-of-day branch, it is stored and reported as a UTC instant.
                        DateTime(
                            year, monthOfYear + 1, dayOfMonth, 23, 59, 59,
                            DateTimeZone.getDefault()
                        ).let {
                            setDateTime(it.toDateTime(DateTimeZone.UTC))
                            dateListener?.onDateValueChanged(it.toDateTime(DateTimeZone.UTC))
                            listener?.onValueChanged(
                                it.toString(
                                    ISODateTimeFormat.dateTime()
                                            .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                                            .withZone(DateTimeZone.UTC)
                                )
                            )
                            didEditChecker?.onDidEdit()
                        }
                    }
                }
            },
            initialValue.year,
            initialValue.monthOfYear - 1,
            initialValue.dayOfMonth
        ).show()
    }

    /**
     * Returns the stored instant, or null when the field is empty.
     */
    fun getSelectedTime() = selectedDateTime

    /**
     * Passing true, used when a value is set, hides the inline label container and shows the upper
     * label; false restores the inline label.
     */
    private fun switchLabelVisibility(aboveLabelVisible: Boolean){
        if(aboveLabelVisible){
            rootBinding.labelContainer.visibility = View.GONE
            rootBinding.upperLabel.visibility = View.VISIBLE
        } else {
            rootBinding.labelContainer.visibility = View.VISIBLE
            rootBinding.upperLabel.visibility = View.GONE
        }
    }

    /**
     * In label-above mode, the outer container becomes full width and bottom-aligned. The date
     * card gets zero width with weight 1, so it fills the row, plus a fixed height and margins
     * from dimension resources. Otherwise the text is constrained to end at the clear icon.
     */
    private fun setupCardStyle() {
        if(enableLabelAbove) {
            val extLp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            extLp.gravity = Gravity.BOTTOM
            rootBinding.extContainer.layoutParams = extLp

            val margin = context.resources.getDimension(R.dimen.margin)
            val bigMargin = context.resources.getDimension(R.dimen.margin_big)
            val cardHeight = context.resources.getDimension(R.dimen.selection_card)
            val cardLp = LinearLayout.LayoutParams(
                    0,
                    cardHeight.toInt()
            )
            cardLp.weight = 1f
            cardLp.setMargins(0, margin.toInt(), bigMargin.toInt(), margin.toInt())

            binding.viewSelectedDate.layoutParams = cardLp
        } else {
            val params = binding.inputTime.layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = binding.iconClear.id
            binding.inputTime.requestLayout()
        }
    }

    /**
     * Restores the normal look: the enabled or disabled colour on text and icon, and no click
     * action on the icon. It does nothing while skipChangeStyle keeps the past-date warning.
     */
    private fun reloadStyle() {
        if (skipChangeStyle) return
        binding.iconDateTime.setOnClickListener(null)
        val color = if (isEnabled) colorNormal else colorDisabled
        binding.inputTime.setTextColor(color)
        val drawable = DrawableCompat.wrap(binding.iconDateTime.drawable.mutate())
        drawable.setColorFilter(
                BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        )
    }

    companion object {
        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: HeaderAndDateTimeView, value: String?) {
            // Null or empty strings clear the field. Any other string is converted with toDateTime
            // and passed to setDateTime.
            if (value.isNullOrEmpty()) {
                view.setDateTime(null)
            } else {
                view.setDateTime(value?.toDateTime())
            }
        }

        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: HeaderAndDateTimeView, value: DateTime?) {
            view.setDateTime(value)
        }

        @BindingAdapter("onValueChangeListener")
        @JvmStatic
        fun setValueChangeListener(view: HeaderAndDateTimeView, listener: HeaderListener) {
            view.listener = listener
        }
        @BindingAdapter("onDateValueDateChangeListener")
        @JvmStatic
        fun setDateValueChangeListener(view: HeaderAndDateTimeView, listener: HeaderAndDateTimeViewListener) {
            view.dateListener = listener
        }
    }
    /**
     * Gets the typed DateTime on every user change. HeaderListener gets the same value as an ISO
     * string in UTC.
     */
    interface HeaderAndDateTimeViewListener {
        fun onDateValueChanged(value: DateTime?)
    }
}
