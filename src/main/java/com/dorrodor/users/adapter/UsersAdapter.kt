/*
 * Renders whitelist rows for a users list, covering single users, organizations, system keys and
 * JPBox items, on top of the shared model-list adapter. Each bind sets the data-binding model, a
 * timer badge looked up through the view model, a role tag, and a name and avatar chosen by
 * pending state and then by item kind. A tap on the row or on its tag calls the listener's
 * openDetails. Because holders are recycled, each bind sets the visibility of the badge, the tag
 * and the name again before it fills them.
 */
package com.dorrodor.users.adapter

import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.drawQuestionMarkProfilePicture
import com.dorrodor.databinding.UserViewBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.utils.SCColor

class UsersAdapter(
        private val viewModel: UsersListViewModel,
        listener: ListAdapterListener<UsersListViewModel.WhitelistItem>
) : ModelListAdapter<UsersListViewModel.WhitelistItem>(viewModel, listener) {
    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<UsersListViewModel.WhitelistItem>.ListViewHolder = UserViewHolder(parent)
    private inner class UserViewHolder(parent: ViewGroup) : ListAdapter<UsersListViewModel.WhitelistItem>.ListViewHolder(parent, R.layout.user_view) {

        private val binding: UserViewBinding = UserViewBinding.bind(itemView)
        override fun bind(item: UsersListViewModel.WhitelistItem) {
            binding.viewModel = item
            // The badge is handled before the rest of the row so that it is hidden or shown on
            // every bind, whatever branch follows.
            setupTimerProfileView(item)
            itemView.setOnClickListener { listener?.openDetails(item) }
            binding.tagView.setOnClickListener { listener?.openDetails(item) }
            // The roles label is uppercased for the tag; a blank result hides the tag entirely
            // instead of showing an empty chip.
            val roleText = item.getRolesLabel(itemView.context).uppercase()
            if (roleText.isBlank()) {
                binding.tagView.visibility = View.GONE
            } else {
                binding.tagView.visibility = View.VISIBLE
                binding.tagView.setText(roleText)
            }

            // The name is made visible again here because an earlier bind of this recycled holder
            // may have hidden it for a user with no title.
            binding.textViewName.visibility = View.VISIBLE

            // Pending state takes priority over item kind. Pending rows get placeholder text,
            // checked as organization first, then installer, then generic user, and a
            // question-mark avatar drawn in grey and light colours.
            if (item.isPending) {
                if (item is UsersListViewModel.OrganizationWhitelistItem) {
                    binding.textViewName.text = JWLocalizer.get(R.string.enterprise_pending, itemView.context)
                } else if (item.isInstaller) {
                    binding.textViewName.text = JWLocalizer.get(R.string.installer_pending, itemView.context)
                } else {
                    binding.textViewName.text = JWLocalizer.get(R.string.users_pending, itemView.context)
                }
                binding.avatarImage.setImageBitmap(drawQuestionMarkProfilePicture(itemView.context, SCColor.scGrey.get(), SCColor.scLight.get()))
            } else if (item is UsersListViewModel.SingleWhitelistItem) {
                // A single user's name and avatar are set only when scUserId is present.
                if (item.whitelistedUser.scUserId != null) {
                    val title = item.getTitle(itemView.context)
                    // A null or blank title hides the name line, but the avatar is still loaded.
                    if (title.isNullOrBlank()) {
                        binding.textViewName.visibility = View.GONE
                        item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
                    } else {
                        // The current user's own row shows the localized "you" label instead of
                        // their title.
                        if (item.isMe) {
                            binding.textViewName.text = JWLocalizer.get(R.string.common_userDetails_you, itemView.context)
                            item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
                        } else {
                            binding.textViewName.text = item.getTitle(itemView.context)
                            item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
                        }
                    }
                }
            } else if (item is UsersListViewModel.OrganizationWhitelistItem) {
                binding.textViewName.text = item.getTitle(itemView.context)
                item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
            } else if (item is UsersListViewModel.SystemKeyItem) {
                binding.textViewName.text = item.getTitle(itemView.context)
                item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
            } else if (item is UsersListViewModel.JPBoxItem) {
                binding.textViewName.text = item.getTitle(itemView.context)
                item.getProfilePicture(itemView.context, binding.avatarImage, SCColor.scGrey.get(), SCColor.scLight.get())
            }

        }

        // Only a SingleWhitelistItem with an scUserId can show the timer badge. For other items it
        // is hidden.
        fun setupTimerProfileView(item: UsersListViewModel.WhitelistItem) {
            // Non-single items become null here, so the safe-call chain below skips the lookup and
            // the badge stays hidden.
            val whitelistItem = if (item is UsersListViewModel.SingleWhitelistItem) item else null
            // The badge is hidden first so a recycled holder never keeps a badge from a previous
            // user when no timer profile is found.
            binding.timerProfileView.visibility = View.GONE
            whitelistItem?.whitelistedUser?.scUserId?.let { scUserId ->
                val timerProfile = viewModel.getTimerProfileByUserId(scUserId)
                if (timerProfile != null) {
                    binding.timerProfileView.visibility = View.VISIBLE
                    // The badge text is "T" followed by the profile's idx, so idx 3 shows "T3".
                    binding.textViewTimerProfile.text = "T" + timerProfile.idx

                } else {
                    binding.timerProfileView.visibility = View.GONE
                }
            }
        }
    }
}
