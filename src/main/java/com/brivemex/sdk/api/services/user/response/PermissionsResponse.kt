/*
 * Items wrapper of plain strings, one per permission entry.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItems

class PermissionsResponse : ResponseItems<String>()
