/*
 * A serializable base that carries the two status fields and lists field names by reflection.
 */
package com.dorrodor.installer.commands

import java.io.Serializable

open class MonitorSampleCommon : Serializable {
    var logicalStauts: Int? = null
    var functionLogic: Int? = null

    // Semicolon-separated names of the runtime class's declared fields
    fun getNameOfFields(): String {
        var names = ""
        var i: Int = 0
        // declaredFields skips inherited fields, so a MonitorSample lists only its own fields. A
        // class with no fields yields "".
        for (field in javaClass.declaredFields) {
            names += if (i == this.javaClass.declaredFields.size - 1)
                field.name
            else
                field.name + ";"
            i++
        }
        return names
    }
}
