/*
 * Binds ResponseItems to UserDTO from the authentication response package.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.authentication.response.UserDTO

class LinkedUsersResponse : ResponseItems<UserDTO>()
