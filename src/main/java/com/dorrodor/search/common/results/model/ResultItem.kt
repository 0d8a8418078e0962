/*
 * Wraps a named search result with its raw property map; toString shows the name, or an empty
 * string when none is set.
 */
package com.dorrodor.search.common.results.model

import com.dorrodor.business.model.SCGenericModel

class ResultItem(id: String?, val name: String?, val item: Map<String, Any>) : SCGenericModel(id) {

    override fun toString(): String {
        return name ?: ""
    }

}
