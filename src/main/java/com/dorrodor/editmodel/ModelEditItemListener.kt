/*
 * Contract for checking validity and saving a model, reporting the saved model or an error.
 */
package com.dorrodor.editmodel

import com.dorrodor.business.model.SCGenericModel

interface ModelEditItemListener<T : SCGenericModel> {
    fun isValid(): Boolean
    fun save(listener: (T?, Throwable?) -> Unit)
}
