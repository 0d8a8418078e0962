package com.brivemex.sdk.api.services.user.request

/**
 * Body of a blue badge request; the callers send it as they get it.
 */
class BlueBadgeBody
