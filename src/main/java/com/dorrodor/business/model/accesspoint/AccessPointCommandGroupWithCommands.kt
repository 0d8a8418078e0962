/*
 * Pairs an optional command group and a nesting level with the commands it holds.
 */
package com.dorrodor.business.model.accesspoint

data class AccessPointCommandGroupWithCommands(
    val group: AccessPointCommandGroup? = null,
    val level: Int = 0
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts empty.
     */
    val commands: MutableList<AccessPointCommand> = mutableListOf()

    val notSpecialCommands: List<AccessPointCommand>
        get() = commands.filter { !it.special }
}
