/*
 * A three-level permission slider that shows a title, one label per level and a description for
 * the current level. The seek bar works in zero-based positions 0 to 2, and the public API works
 * in levels 1 to 3. A drag restyles the track, thumb and end bar on every change, but the listener
 * hears the new level only when the touch ends. The setup method must be called after inflation,
 * or drags neither restyle the view nor report anything.
 */
package com.dorrodor.users.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.PermissionsSeekBarBinding
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class PermissionsSeekBarView : RelativeLayout, SeekBar.OnSeekBarChangeListener {
    /**
     * Receives the 1-based level, and only from onStopTrackingTouch, so setting progress in code
     * never calls it.
     */
    var onLevelChangedListener: ((Int) -> Unit)? = null
    /**
     * Inflated and attached to this layout by each constructor, so every setter below can use it
     * at once.
     */
    val binding: PermissionsSeekBarBinding

    // Stores the zero-based seek bar position for the given 1-based level
    var progress: Int = 0
        set(pLevel) {
            field = pLevel - 1
            binding.seekBar.setProgress(field)
        }

    /**
     * Each description setter re-runs updateLevelDescription, which reads the current seek bar
     * position, so the text shown is the one for whichever level is selected now.
     */
    var level1DescriptionLabelResId = 0
        set(levelDescriptionLabelResId) {
            field = levelDescriptionLabelResId
            updateLevelDescription()
        }
    var level2DescriptionLabelResId = 0
        set(levelDescriptionLabelResId) {
            field = levelDescriptionLabelResId
            updateLevelDescription()
        }
    var level3DescriptionLabelResId = 0
        set(level3DescriptionLabelResId) {
            field = level3DescriptionLabelResId
            updateLevelDescription()
        }
    var titleLabelResId = 0
        set(titleLabelResId) {
            field = titleLabelResId
            binding.textViewTitle.text = JWLocalizer.get(titleLabelResId, context)
        }
    var level1LabelResId = 0
        set(level1LabelResId) {
            field = level1LabelResId
            binding.textViewLevel1.text = JWLocalizer.get(level1LabelResId, context)
        }
    var level2LabelResId = 0
        set(level2LabelResId) {
            field = level2LabelResId
            binding.textViewLevel2.text = JWLocalizer.get(level2LabelResId, context)
        }
    var level3LabelResId = 0
        set(level3LabelResId) {
            field = level3LabelResId
            binding.textViewLevel3.text = JWLocalizer.get(level3LabelResId, context)
        }

    constructor(context: Context?) : super(context) {
        binding = PermissionsSeekBarBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = PermissionsSeekBarBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PermissionsSeekBarBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Bringing the seek bar to the front keeps it drawn above the sibling views that share the
     * layout.
     */
    fun setup() {
        binding.seekBar.bringToFront()
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    // When changed
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val position = progress + 1
        // update background drawable
        binding.seekBar.setProgressDrawable(
            SCUtils.getDrawableFromResID(
                context,
                if (position == 1) R.drawable.seekbar_track_permissions_1 else if (position == 2) R.drawable.seekbar_track_permissions_2 else R.drawable.seekbar_track_permissions_3
            )
        )
        binding.seekBar.setThumb(
            SCUtils.getDrawableFromResID(
                context,
                (if (position == 1) R.drawable.seekbar_thumb_permissions_1 else if (position == 2) R.drawable.seekbar_thumb_permissions_2 else R.drawable.seekbar_thumb_permissions_3)
            )
        )
        // The end segment of the track turns green only at the top level and stays light grey
        // otherwise.
        if (position == 3) {
            binding.viewProgressBarEnd.setBackgroundColor(SCColor.scGreen.get())
        } else {
            binding.viewProgressBarEnd.setBackgroundColor(SCColor.scGreyLighter.get())
        }
        updateLevelDescription()
    }

    private fun updateLevelDescription() {
        // Progress 1 gives level 2 and shows level2DescriptionLabelResId. A resource id still at 0
        // is passed to the localizer unchanged.
        val labelResID =
            if (binding.seekBar.getProgress() + 1 == 1) level1DescriptionLabelResId else if (binding.seekBar.getProgress() + 1 == 2) level2DescriptionLabelResId else level3DescriptionLabelResId
        binding.textViewLevelDescription.text = JWLocalizer.get(labelResID, context)
    }

    // When finished
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar != null) {
            // Adds one to turn the position back into a level, so a thumb released at position 0
            // reports 1.
            onLevelChangedListener?.invoke(seekBar.getProgress() + 1)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
}
