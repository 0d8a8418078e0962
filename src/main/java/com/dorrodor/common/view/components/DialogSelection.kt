/*
 * Shows a multi-choice dialog whose rows are the map's keys and whose starting checks are its
 * values. Each toggle goes straight to the listener, not on confirm. Instances must come from
 * new(), which sets the state onCreateDialog reads. The Done button only dismisses.
 */
package com.dorrodor.common.view.components

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R

class DialogSelection<T> : DialogFragment() {

    companion object {
        fun <T> new(
            title: Int,
            items: Map<T, Boolean>,
            listener: (key: T, isSelected: Boolean) -> Unit
        ): DialogSelection<T> {
            return DialogSelection<T>().apply {
                this.title = title
                this.items = items
                this.listener = listener
            }
        }
    }

    private lateinit var items: Map<T, Boolean>
    private var title: Int = 0
    private lateinit var listener: (key: T, isSelected: Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the items and listener new() gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        val builder = AlertDialog.Builder(context)
        // Keys and values come from the same map in the same order, so the row index `which` maps
        // back to its key through values.
        val values = items.keys.toList()
        val isSelected = items.values.toBooleanArray()
        builder.setTitle(JWLocalizer.get(title, context))
            .setMultiChoiceItems(
                values.map { it?.toString() }.toTypedArray(),
                isSelected
            ) { _, which, isChecked ->
                listener(values[which], isChecked)
            }
            .setPositiveButton(JWLocalizer.get(R.string.generic_done, context)) { _, _ ->
                dismiss()
            }
        return builder.create()
    }
}
