/*
 * Gives the SDK's checksum engine a shorter name in the app's utils package.
 */
package com.dorrodor.utils

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine

typealias ChecksumEngine = SCChecksumEngine
