/*
 * Concrete ResponseItem subclass whose item type is LoginDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.cisco

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.cisco.model.LoginDTO

class LoginResponse : ResponseItem<LoginDTO>()
