/*
 * Binds a slot number to an optional function and that function's validity flag.
 */
package com.dorrodor.timeband.model

import java.io.Serializable

data class FunctionSlot(val slot: Int,
                        val function: Function?,
                        val isFunctionValid: Boolean) : Serializable
