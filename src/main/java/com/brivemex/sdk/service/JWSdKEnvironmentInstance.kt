/*
 * Deployment stages that select which backend host the SDK talks to.
 */
package com.brivemex.sdk.service

enum class JWSdKEnvironmentInstance {
    PROD, BETA, SANDBOX, PREPROD, DEV
}
