/*
 * Geographic regions that select between the US and EU host families.
 */
package com.brivemex.sdk.service

enum class JWSdKEnvironmentRegion {
    EU, US, SOUTH_AMERICA, ASIA, AFRICA, OCEANIA
}
