/*
 * Archived-systems screen that reuses AutomationSystemsActivity unchanged, adding no behaviour.
 */
package com.dorrodor.installer.automationsystems

class AutomationSystemsArchivedActivity : AutomationSystemsActivity() {
}
