/*
 * Edit view model that treats an item without an scId as new and forwards validation and saving to
 * the listener. On a successful save the returned model replaces item before the caller is
 * notified; otherwise only the error is passed on.
 */
package com.dorrodor.editmodel

import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.edititem.EditItemViewModel

open class ModelEditItemViewModel<T: SCGenericModel>(item: T, private val modelEditItemListener: ModelEditItemListener<T>) : EditItemViewModel<T>(item) {

    override fun isNew() = item.scId == null

    override fun isValid(): Boolean  = modelEditItemListener.isValid()

    override fun save(listener: (Throwable?) -> Unit) {
        modelEditItemListener.save { model, error ->
            if (model != null) {
                item = model
                listener.invoke(null)
            } else {
                listener.invoke(error)
            }
        }
    }
}
