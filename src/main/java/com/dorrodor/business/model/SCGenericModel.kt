package com.dorrodor.business.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class SCGenericModel(open var scId: String? = null) : Serializable {
    /**
     * A model with a null scId equals nothing, not even itself.
     */
    override fun equals(other: Any?): Boolean {
        return other is SCGenericModel
                && this.scId != null
                && this.scId == other.scId
    }

    override fun hashCode(): Int {
        return this.scId.hashCode()
    }

    // We go in default as the model was in a '_created' state
    // Moreover, we set the model as an object NOT filled in.
    var onlyCreated = this.scId == null

    /**
     * Even a failed query marks the model as filled in.
     */
    open fun setupFromUnsuccessfulQuery(query: String?) {
        onlyCreated = false
    }

    open fun isFilledIn(): Boolean
        = !onlyCreated
}
