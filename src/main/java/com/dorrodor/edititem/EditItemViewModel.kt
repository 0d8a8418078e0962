/*
 * Holds the edited item as a bindable property, declares the save, newness and validation hooks,
 * and owns one edit tracker that resetDidEditCheckers clears.
 */
package com.dorrodor.edititem

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.common.view.components.DidEditChecker

abstract class EditItemViewModel<T>(
    @Bindable
    var item: T
) : BaseObservable() {

    /**
     * Callers treat a null Throwable passed to the listener as a successful save.
     */
    abstract fun save(listener: (Throwable?) -> Unit)

    abstract fun isNew(): Boolean

    /** In this method you should implement the validation checks */
    abstract fun isValid(): Boolean

    val didEditChecker: DidEditChecker = DidEditChecker()

    open fun resetDidEditCheckers() {
        didEditChecker.reset()
    }
}
