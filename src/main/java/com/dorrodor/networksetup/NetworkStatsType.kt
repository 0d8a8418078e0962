/*
 * Distinguishes the two kinds of network stats: CLOUD and INTERNET.
 */
package com.dorrodor.networksetup

enum class NetworkStatsType(){
    CLOUD, INTERNET
}
