package com.brivemex.sdk.api.services.accessautomation.response.site.model

/**
 * A site embedded in an access point, with its client in full.
 */
class SiteAndClientDTO : SiteDTO()
