/*
 * Describes a setup wizard as plain data objects whose JSON field names Gson maps through
 * SerializedName annotations. A wizard holds a board type and a list of steps. Each step lists
 * what it shows (labels, images, parameters, tables, selects, variables) and the buttons that act
 * on it. Steps, buttons and images carry next and conditionalNext integers, and buttons, images,
 * selects and tables carry setParameters and setVariables lists. No logic lives here, so readers
 * of these objects must handle every nullable list being absent.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * steps is a var, so the list can be replaced after construction, while boardType stays fixed.
 */
class AccessPointWizardDTO(val boardType: String?, var steps: List<Step>?) {

    /**
     * Most fields are nullable, so a missing section arrives as null rather than as an empty list;
     * only number, page and sendParameters are non-null.
     */
    class Step(val number: Int,
               val page: Int,
               val next: Int?,
               val type: Type?,
               val conditionalNext: List<ConditionalNext>?,
               val sendParameters: Boolean,
               val title: String?,
               val colspan: Int?,
               val labels: List<Label>?,
               val images: List<Image>?,
               val parameters: List<AccessPointParameterDTO>?,
               val buttons: List<Button>?,
               val select: List<Select>?,
               val tables: List<Table>?,
               val commands: List<AccessPointCommandForParameterGroupDTO>?,
               val variables: List<Variable>?,
               var getActiveNotifications: Boolean?
               ) {

        /**
         * Implements Serializable for Java serialization. A JSON key of either "waitSwitch" or
         * "waitAck" fills waitSwitch, and Gson writes it back as "waitSwitch".
         */
        class ConditionalNext(val step: Int,
                              @SerializedName("conditions") val conditions: List<AccessPointParameterDTO.DetailConditionDTO>?,
                              val conditionConcat: String?,
                              @SerializedName(value = "waitSwitch", alternate = ["waitAck"]) var waitSwitch: Boolean?) : Serializable

        /**
         * visibility is read from either "visibility_v2" or "visibility", and Gson writes it under
         * "visibility_v2".
         */
        class Table(@SerializedName(value = "visibility_v2", alternate = ["visibility"]) val visibility: List<AccessPointParameterDTO.DetailConditionDTO>?,
                    val setParameters: List<SetParameter>?,
                    val setVariables: List<SetVariable>?,
                    val keys: List<String>?,
                    val values: Map<String, Any>, val map: Map<String, String>?)

        /**
         * key is read from "label" or "key", and imageUrl from "imageUrl" or "url"; Gson writes
         * the first name of each pair.
         */
        class Button(val position: Int?,
                     @SerializedName(value = "label", alternate = ["key"]) val key: String?,
                     @SerializedName(value = "imageUrl", alternate = ["url"]) val imageUrl: String?,
                     val forceColumn: Int?,
                     val extended: Boolean?,
                     val setParameters: List<SetParameter>?,
                     val setVariables: List<SetVariable>?,
                     val sendCommands: List<SendCommand>?,
                     val saveAndStop: Boolean?,
                     val stop: Boolean?,
                     val next: Int?,
                     val conditionalNext: List<ConditionalNext>?
                     )


        class SendCommand(val code: Int)

        /**
         * sendParameters defaults to null when a SetParameter is built in Kotlin code.
         */
        class SetParameter(val idx: Int, var value: Long?, val sendParameters: Boolean? = null)

        /**
         * value is typed Any? so it can hold whatever JSON value the source provides.
         */
        class SetVariable(val name: String, val avoidMap: Boolean?, var value: Any?)

        /**
         * Uses the same visibility key mapping as Table, with the same values and map pair.
         */
        class Select(val position: Int?,
                     val key: String?,
                     @SerializedName(value = "visibility_v2", alternate = ["visibility"]) val visibility: List<AccessPointParameterDTO.DetailConditionDTO>?,
                     val multiselect: Boolean,
                     val setVariables: List<SetVariable>?,
                     val setParameters: List<SetParameter>?,
                     val values: Map<String, Any>,
                     val map: Map<String, String>?
                     )


        class Variable(
                       val name: String,
                       val position: Int?,
                       val noShow: Boolean?,
                       val extended: Boolean?,
                       val label: String?)


        /**
         * Label has no SerializedName, so its JSON keys must match the property names exactly.
         */
        class Label(val position: Int?, val key: String?, val important: Boolean, val conditions: List<AccessPointParameterDTO.DetailConditionDTO>?)

        /**
         * label is read from "label" or "key", as on Button.
         */
        class Image(val url: String?, val position: Int?, val forceColumn: Int?,
                    val setParameters: List<SetParameter>?,
                    val setVariables: List<SetVariable>?,
                    @SerializedName(value = "label", alternate = ["key"]) val label: String?,
                    val extended: Boolean?,
                    val labelPosition: LabelPosition?,
                    val next: Int?,
                    val conditions: List<AccessPointParameterDTO.DetailConditionDTO>?,
                    val conditionalNext: List<ConditionalNext>?) {
            /**
             * The constants are lowercase, so Gson matches them to the JSON strings "left" and
             * "right" exactly as written.
             */
            enum class LabelPosition {
                left, right
            }
        }

        /**
         * These constants match the JSON strings "setup", "loader", "success" and "error".
         */
        enum class Type {
            setup, loader, success, error
        }



    }

}
