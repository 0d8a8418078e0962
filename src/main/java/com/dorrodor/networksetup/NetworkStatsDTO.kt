/*
 * Holds one statistics string as a single immutable value object.
 */
package com.dorrodor.networksetup

class NetworkStatsDTO(val statsString:String)
