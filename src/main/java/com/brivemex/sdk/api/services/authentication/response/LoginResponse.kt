/*
 * ResponseItem envelope whose item is a LoginDTO; UserResponse can be built from it.
 */
package com.brivemex.sdk.api.services.authentication.response

import com.brivemex.sdk.api.common.ResponseItem

class LoginResponse : ResponseItem<LoginDTO>()
