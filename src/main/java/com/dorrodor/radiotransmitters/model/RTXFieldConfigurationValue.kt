/*
 * Extends field configuration visibility and editability flags with an integer value.
 */
package com.dorrodor.radiotransmitters.model

class RTXFieldConfigurationValue(visible: Boolean, editable: Boolean, val value: Int): RTXFieldConfiguration(visible, editable)
