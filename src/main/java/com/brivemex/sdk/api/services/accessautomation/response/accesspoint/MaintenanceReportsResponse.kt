/*
 * Fixes ResponsePaginatedItems to MaintenanceReportDTO. The detail form is
 * MaintenanceReportDetailResponse.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDTO

class MaintenanceReportsResponse : ResponsePaginatedItems<MaintenanceReportDTO>()
