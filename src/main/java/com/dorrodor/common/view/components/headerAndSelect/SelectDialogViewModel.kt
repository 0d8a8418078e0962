/*
 * Keeps a selection dialog's item texts, optional colour ids and currently selected index. Each
 * new index is mirrored into the SavedStateHandle, so the selection outlives process recreation.
 * The nested Factory builds the model with the handle it is given.
 */
package com.dorrodor.common.view.components.headerAndSelect

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.dorrodor.common.viewmodel.ObservableViewModel

class SelectDialogViewModel(
    val items: List<String>,
    val colorResIds: List<Int>?,
    private val savedStateHandle: SavedStateHandle
): ObservableViewModel() {

    companion object {
        const val SELECTED_INDEX = "selectedIndex"
    }

    /**
     * Starts from the handle, so a restored selection reappears. It is null when nothing was ever
     * saved.
     */
    private var _selectedIndex: Int? = getSelectedItemIndex()
    val selectedIndex get() = _selectedIndex

    fun onSelection(selectedIndex: Int) {
        _selectedIndex = selectedIndex
        savedStateHandle[SELECTED_INDEX] = _selectedIndex
    }

    fun isProceedAllowed(): Boolean {
        return selectedIndex != null
    }

    private fun getSelectedItemIndex(): Int? {
        return savedStateHandle[SELECTED_INDEX]
    }

    /**
     * The default args are null, so the handle only ever holds the value that onSelection writes.
     */
    class Factory(private val items: List<String>,
                  private val colorResIds: List<Int>?,
                  owner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel,> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Any other requested class is rejected with an exception rather than built.
            if (modelClass.isAssignableFrom(SelectDialogViewModel::class.java)) return SelectDialogViewModel(items, colorResIds, handle) as T
            else throw IllegalArgumentException("Couldn't create viewModel")
        }
    }
}
