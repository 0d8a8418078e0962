/*
 * Shows the leaked-password status under a password field as a progress bar and a text label
 * inside a container. The container's visibility follows its two children. Callers first call
 * changeLeakedPasswordVisibility with the indicator flag while a check runs, then without it to
 * hide or show the final label.
 */
package com.dorrodor.firstsetup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorrodor.R
import com.dorrodor.databinding.ValidatePasswordViewBinding
import com.dorrodor.utils.SCColor

class ValidatePasswordView : LinearLayout {
    private val binding: ValidatePasswordViewBinding = ValidatePasswordViewBinding.inflate(LayoutInflater.from(context), this, true)

    val leakedPasswordContainer: LinearLayout
        get() = binding.leakedPasswordContainer

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With isIndicator true and show false the label is not hidden. It keeps its current
     * visibility and switches to the leaked text in red, so a label shown as "checking" becomes
     * the leaked warning. Hiding it needs a second call with isIndicator false.
     */
    fun changeLeakedPasswordVisibility(isIndicator: Boolean, show: Boolean) {
        if (isIndicator) {
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
            binding.textViewLeakedPassword.let {
                if (show) {
                    it.visibility = View.VISIBLE
                    it.setLocalizedText(R.string.common_label_password_checkingPasswordLeaked)
                    it.setTextColor(SCColor.scOrange.get())
                } else {
                    it.setLocalizedText(R.string.common_label_password_passwordLeaked)
                    it.setTextColor(SCColor.scRed.get())
                }
            }
        } else {
            binding.textViewLeakedPassword.visibility = if (show) View.VISIBLE else View.GONE
        }
        // The container goes only when both children are gone. For example, after (true, true)
        // then (true, false), the label is still visible, so the container stays until a (false,
        // false) call.
        if (binding.progressBar.visibility == View.GONE && binding.textViewLeakedPassword.visibility == View.GONE) {
            binding.leakedPasswordContainer.visibility = View.GONE
        } else {
            binding.leakedPasswordContainer.visibility = View.VISIBLE
        }
    }
}
