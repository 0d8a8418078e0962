/*
 * Shows each address in the fragment's view model email list as a row whose icon, spinner and
 * messages reflect that address's pairing state. The adapter stores no data of its own. The item
 * count and every bound value are read from fragment.viewModel when needed, so callers must call
 * notifyDataSetChanged after they change those lists. Recycled holders keep the previous row's
 * visibility and listeners, which is why bind sets every view again.
 */
package com.dorrodor.users.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.databinding.EmailBinding

class EmailsAdapter(private val fragment: PairUserFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = fragment.viewModel.emails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MailViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MailViewHolder) {
            viewHolder.bind(fragment.viewModel.emails[position])
        }
    }

    inner class MailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.email, parent, false)
    ) {

        private val binding = EmailBinding.bind(itemView)

        /**
         * The branches are checked in order: failed, then paired, then paired with OTK, then still
         * pending. An address found in both the failed and the paired sets therefore shows the
         * error.
         */
        fun bind(email: String) {
            binding.textViewEmail.text = email
            // The OTK label is hidden by default, so only the OTK branch shows it.
            binding.textViewOtk.visibility = View.GONE

            when {
                email in fragment.viewModel.emailsNotSuccessfullyPaired -> {
                    // Falls back to the generic message when no message was recorded for this
                    // address.
                    val errorMessage = fragment.viewModel.errorMessages[email] ?: fragment.getLocalized(R.string.error_generic_message)
                    binding.textViewErrorMessage.visibility = View.VISIBLE
                    binding.textViewErrorMessage.text = errorMessage
                    binding.removeButton.setOnClickListener { }
                    binding.removeButton.setImageResource(R.drawable.ic_badge_error)
                    binding.removeButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                email in fragment.viewModel.emailsSuccessfullyPaired -> {
                    binding.removeButton.setOnClickListener(null)
                    binding.removeButton.setImageResource(R.drawable.ic_check)
                    binding.removeButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.textViewErrorMessage.visibility = View.GONE
                }
                email in fragment.viewModel.emailsSuccessfullyPairedWithOTK -> {
                    binding.removeButton.setOnClickListener(null)
                    binding.removeButton.setImageResource(R.drawable.ic_check)
                    binding.textViewOtk.visibility = View.VISIBLE
                    binding.removeButton.setOnClickListener(null)
                    binding.removeButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.textViewErrorMessage.visibility = View.GONE
                }
                else -> {
                    // The pending branch is the only one where removal works. Removing an address
                    // shifts the later positions, so the whole list is refreshed.
                    binding.removeButton.setOnClickListener {
                        fragment.viewModel.removeEmail(email)
                        this@EmailsAdapter.notifyDataSetChanged()
                    }
                    // Removal is hidden once pairing has begun, so the set being paired cannot
                    // change.
                    binding.removeButton.isVisible = !fragment.viewModel.pairingStarted
                    binding.removeButton.setImageResource(R.drawable.ic_ac_close)
                    // isInvisible keeps the spinner's space in the layout. For example, with
                    // pairingEmail "a@x" only that row shows a spinner, and the other pending rows
                    // keep the gap.
                    binding.progressBar.isInvisible = fragment.viewModel.pairingEmail != email
                    binding.textViewErrorMessage.visibility = View.GONE
                }
            }
        }
    }
}
