/*
 * Callbacks through which the adapter reports each of the five button taps on a whitelisted user
 * row, passing the tapped entry.
 */
package com.dorrodor.users.adapter

import com.dorrodor.users.viewmodel.WhitelistViewModel

interface WhitelistAdapterListener {
    fun onDelete(item: WhitelistViewModel.WhitelistItem)
    fun onAssignAccessRight(item: WhitelistViewModel.WhitelistItem)
    fun onAuthorize(item: WhitelistViewModel.WhitelistItem)
    fun onRemoveAccessRight(item: WhitelistViewModel.WhitelistItem)
    fun onRenewAccessRight(item: WhitelistViewModel.WhitelistItem)
}
