/*
 * Dialog for choosing a radio transmitter command for an access point. newInstance stores the
 * access point and the commands in the fragment arguments. When the view is created, each command
 * becomes a search result with its key and localized description. These results go to the results
 * view model and are all loaded at once.
 */
package com.dorrodor.search.rtxcommand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.model.RTXCommand
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.search.common.SearchDialogFragment

class RTXCommandSearchDialogFragment : SearchDialogFragment<RTXCommandSearchResultsViewModel.RTXCommandSearchResult>() {

    /**
     * Read lazily from the arguments, so the fragment must be built through newInstance; otherwise
     * requireArguments throws.
     */
    private val accessPoint: AccessPoint by lazy {
        requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
    }

    @Suppress("UNCHECKED_CAST")
    private val commands: List<RTXCommand> by lazy {
        requireArguments().getSerializable(COMMANDS) as List<RTXCommand>
    }

    override val searchResultsFragment: RTXCommandSearchResultsFragment =
        RTXCommandSearchResultsFragment()

    override fun getTitle(): String
        = getLocalized(R.string.search_rtxcommands_placeholder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (searchResultsFragment.viewModel as? RTXCommandSearchResultsViewModel)?.setCommands(

            commands.map {

                // A command without a key falls back to an empty key instead of failing.
                val commandKey = RTXUtils.getCommandKey(accessPoint, it.idx, it.id) ?: ""

                RTXCommandSearchResultsViewModel.RTXCommandSearchResult(

                    idx = it.idx,

                    id = it.id,

                    key = commandKey,

                    localizedDescription = JWLocalizer.get(commandKey, view.context)

                )

            }

        )

        // Runs after setCommands so the first load already sees the mapped commands; if the view
        // model is not the RTX type, that step is silently skipped.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()

    }

    override fun openNewItem(): RTXCommandSearchResultsViewModel.RTXCommandSearchResult? = null

    companion object {

        private const val ACCESS_POINT = "accessPoint"

        private const val COMMANDS = "commands"

        fun newInstance(

            accessPoint: AccessPoint,

            commands: List<RTXCommand>

        ) = RTXCommandSearchDialogFragment().apply {

            arguments = bundleOf(

                ACCESS_POINT to accessPoint,

                COMMANDS to commands

            )

        }

    }

}
