/*
 * Fixes the generic ResponseItems type to AccessPointMonitoringPageDTO items, giving that
 * combination a named class with no members of its own.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint;

import com.brivemex.sdk.api.common.ResponseItems;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringPageDTO;

public class AccessPointMonitorResponse extends ResponseItems<AccessPointMonitoringPageDTO> {
}
