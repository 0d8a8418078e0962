/*
 * Receives the end-all-sessions tap from a SessionsAdapter's end-all row.
 */
package com.dorrodor.settings.adapter.sessions

interface SessionsAdapterListener {
    fun onDeleteAll(adapter: SessionsAdapter)
}
