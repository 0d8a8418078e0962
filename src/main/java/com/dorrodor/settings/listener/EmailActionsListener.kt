/*
 * Callbacks for removing an email address or making it the primary one.
 */
package com.dorrodor.settings.listener

import com.dorrodor.settings.model.Email

interface EmailActionsListener {
    fun delete(email: Email)

    fun updatePrimaryEmail(email: Email)
}
