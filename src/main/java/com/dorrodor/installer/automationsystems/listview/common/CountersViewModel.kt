/*
 * Holds up to four nullable counts for a data-bound view, along with each counter's visibility,
 * label text, badge background and badge text colour. Subclasses fill the counts in update() by
 * calling the updateXCount setters. Each setter stores the value and notifies binding with a fixed
 * property id, so the observing layout reads the getters again. The label getters turn a stored
 * count into display text through getCountLabel. Description labels are left to subclasses.
 */
package com.dorrodor.installer.automationsystems.listview.common

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.R
import com.dorrodor.utils.SCUtils

abstract class CountersViewModel : BaseObservable() {

    /**
     * Null means the count is not known yet, and getCountLabel shows it as a dash.
     */
    private var firstCount: Int? = null
    private var secondCount: Int? = null
    private var thirdCount: Int? = null
    private var fourthCount: Int? = null

    /**
     * When true, labels show the exact count; when false, counts of 100 or more are capped.
     * Setting it sends no notification, so the change only shows when a label is next read.
     */
    var extendedCounter = false

    /**
     * Subclasses load their counts here, and ItemsWithAdapterTypeFragment calls it on every
     * resume.
     */
    abstract fun update()

    open fun updateFirstCount(count: Int?) {
        firstCount = count
        // data binding property id
        notifyPropertyChanged(335)
    }

    open fun updateSecondCount(count: Int?) {
        secondCount = count
        // data binding property id
        notifyPropertyChanged(676)
    }

    open fun updateThirdCount(count: Int?) {
        thirdCount = count
        // data binding property id
        notifyPropertyChanged(788)
    }

    open fun updateFourthCount(count: Int?) {
        fourthCount = count
        // data binding property id
        notifyPropertyChanged(347)
    }

    fun getFirstCount() = firstCount
    fun getSecondCount() = secondCount
    fun getThirdCount() = thirdCount
    fun getFourthCount() = fourthCount


    @Bindable
    open fun isFirstCounterVisible() = true

    @Bindable
    open fun isSecondCounterVisible() = true

    @Bindable
    open fun isThirdCounterVisible() = true

    @Bindable
    open fun isFourthCounterVisible() = true

    @Bindable
    fun getFirstCountLabel() = getCountLabel(firstCount)

    @Bindable
    fun getSecondCountLabel() = getCountLabel(secondCount)

    @Bindable
    fun getThirdCountLabel() = getCountLabel(thirdCount)

    @Bindable
    fun getFourthCountLabel() = getCountLabel(fourthCount)

    /**
     * Example: null gives "-" and 42 gives "42". 150 gives "+99", or "150" when extendedCounter is
     * true. A negative count passes the under-100 test and prints as it is.
     */
    fun getCountLabel(count: Int?): String {
        if (count != null) {
            return if(extendedCounter || count < 100) count.toString() else "+99"
        } else {
            return "-"
        }
    }

    /**
     * Each of the four counters has its own default background, and subclasses may override any of
     * them.
     */
    open fun getFirstCounterBackgroundDrawable(context: Context): Drawable? =
        SCUtils.getDrawableFromResID(context, R.drawable.status_online_background)
    open fun getSecondCounterBackgroundDrawable(context: Context): Drawable? =
        SCUtils.getDrawableFromResID(context, R.drawable.status_offline_background)
    open fun getThirdCounterBackgroundDrawable(context: Context): Drawable? =
        SCUtils.getDrawableFromResID(context, R.drawable.status_non_smart_background)
    open fun getFourthCounterBackgroundDrawable(context: Context): Drawable? =
        SCUtils.getDrawableFromResID(context, R.drawable.status_error_background)

    open fun getFirstCounterBadgeTextColor(context: Context): Int = SCUtils.getColorFromResID(context, R.color.scWhite )
    open fun getSecondCounterBadgeTextColor(context: Context): Int = SCUtils.getColorFromResID(context, R.color.scWhite )
    /**
     * Only the third badge defaults to the primary colour for its text; the other three use white.
     */
    open fun getThirdCounterBadgeTextColor(context: Context): Int = SCUtils.getColorFromResID(context, R.color.scPrimary )
    open fun getFourthCounterBadgeTextColor(context: Context): Int = SCUtils.getColorFromResID(context, R.color.scWhite )

    /**
     * The third and fourth description labels may return null, while the first two must return
     * text.
     */
    abstract fun getFirstCountDescriptionLabel(context: Context): String
    abstract fun getSecondCountDescriptionLabel(context: Context): String
    abstract fun getThirdCountDescriptionLabel(context: Context): String?
    abstract fun getFourthCountDescriptionLabel(context: Context): String?
}
