/*
 * Shows one folder's children in a vertical RecyclerView. getInstance passes the folder in the
 * arguments, and the adapter reads it the first time it is used. Listeners on the view model and
 * adapter are set in onResume and cleared in onDestroy. openDetails calls from the adapter go to
 * the hosting DocumentsActivity, while openFolder and unselect let the host swap the shown folder
 * or clear the selection.
 */
package com.dorrodor.document.view.folders_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.FolderGroupListBinding
import com.dorrodor.document.DocumentsActivity
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class FolderDocumentFragment : SCGenericFragment(), ListAdapterListener<FolderGroup>, (List<FolderGroup>) -> Unit {

	private var binding: FolderGroupListBinding? = null

	/**
	 * Lazy, so the arguments are first read in onCreateView, and a fragment not made by
	 * getInstance fails here.
	 */
	private val adapter: FolderGroupAdapter by lazy {
		FolderGroupAdapter(
			requireArguments().getSerializable(ITEM) as FolderGroup,
			this,
			false
		)
	}

	private val viewModel: FolderDocumentViewModel by lazy {
		FolderDocumentViewModel(this)
	}

	override fun setTitle() = Unit

	/**
	 * A no-op, so list updates from the view model change nothing on this screen.
	 */
	override fun invoke(p1: List<FolderGroup>) = Unit

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FolderGroupListBinding.inflate(inflater, container, false).apply {
			viewModel = this@FolderDocumentFragment.viewModel
			recyclerView.apply {
				setHasFixedSize(false)
				layoutManager = LinearLayoutManager(activity)
				adapter = this@FolderDocumentFragment.adapter
			}
		}
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		viewModel.listener = this
		adapter.listener = this
	}

	override fun onDestroy() {
		super.onDestroy()
		viewModel.listener = null
		adapter.listener = null
	}

	fun openFolder(folder: FolderGroup) {
		adapter.setNewItem(folder)
	}

	/**
	 * Does nothing when the host is not a DocumentsActivity.
	 */
	override fun openDetails(item: FolderGroup) {
		(activity as? DocumentsActivity)?.openFolder(item)
	}

	fun unselect() {
		adapter.unselect()
	}

	companion object {
		private const val ITEM = "item"

		fun getInstance(item: FolderGroup) = FolderDocumentFragment().apply {
			arguments = bundleOf(ITEM to item)
		}
	}
}
