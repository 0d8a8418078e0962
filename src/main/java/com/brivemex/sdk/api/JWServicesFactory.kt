/*
 * Hands out SDK service clients behind their interface types, grouped as general services at top
 * level plus nested Parking and AccessAutomation objects. Each getter calls a constructor with no
 * arguments, so every call returns a fresh instance. The object holds no fields, so nothing is
 * cached or shared between callers by this code. The properties only wrap the getters, so reading
 * one property twice also yields two distinct instances.
 */
package com.brivemex.sdk.api

import com.brivemex.sdk.api.services.HomeAssistantService
import com.brivemex.sdk.api.services.HomeAssistantServiceDao
import com.brivemex.sdk.api.services.accessautomation.AccessPointService
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.CiscoService
import com.brivemex.sdk.api.services.accessautomation.CiscoServiceDao
import com.brivemex.sdk.api.services.accessautomation.CountryConfigDao
import com.brivemex.sdk.api.services.accessautomation.CountryConfigService
import com.brivemex.sdk.api.services.accessautomation.DeviceService
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.DocumentsService
import com.brivemex.sdk.api.services.accessautomation.DocumentsServiceDao
import com.brivemex.sdk.api.services.accessautomation.EventService
import com.brivemex.sdk.api.services.accessautomation.EventServiceDao
import com.brivemex.sdk.api.services.accessautomation.GeoIpService
import com.brivemex.sdk.api.services.accessautomation.GeoIpServiceDao
import com.brivemex.sdk.api.services.accessautomation.InterventionService
import com.brivemex.sdk.api.services.accessautomation.InterventionServiceDao
import com.brivemex.sdk.api.services.accessautomation.OrganizationService
import com.brivemex.sdk.api.services.accessautomation.OrganizationServiceDao
import com.brivemex.sdk.api.services.accessautomation.PlaceService
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao
import com.brivemex.sdk.api.services.accessautomation.PublicKeyService
import com.brivemex.sdk.api.services.accessautomation.PublicKeyServiceDao
import com.brivemex.sdk.api.services.accessautomation.RTXService
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.SiteService
import com.brivemex.sdk.api.services.accessautomation.SiteServiceDao
import com.brivemex.sdk.api.services.accessautomation.StatisticsService
import com.brivemex.sdk.api.services.accessautomation.StatisticsServiceDao
import com.brivemex.sdk.api.services.accessautomation.SuppliersService
import com.brivemex.sdk.api.services.accessautomation.SuppliersServiceDao
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveService
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.authentication.AuthenticationService
import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao
import com.brivemex.sdk.api.services.currencies.CurrenciesService
import com.brivemex.sdk.api.services.currencies.CurrenciesServiceDao
import com.brivemex.sdk.api.services.digitalservice.AllowListService
import com.brivemex.sdk.api.services.digitalservice.AllowListServiceDao
import com.brivemex.sdk.api.services.digitalservice.BusinessModelService
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.i18n.I18nService
import com.brivemex.sdk.api.services.i18n.I18nServiceDao
import com.brivemex.sdk.api.services.messages.MessagesService
import com.brivemex.sdk.api.services.notifications.NotificationsService
import com.brivemex.sdk.api.services.notifications.NotificationsServiceDao
import com.brivemex.sdk.api.services.parking.BookingManagementService
import com.brivemex.sdk.api.services.parking.BookingManagementServiceDao
import com.brivemex.sdk.api.services.parking.BookingService
import com.brivemex.sdk.api.services.parking.BookingServiceDao
import com.brivemex.sdk.api.services.parking.EventsService
import com.brivemex.sdk.api.services.parking.EventsServiceDao
import com.brivemex.sdk.api.services.parking.LoyaltyService
import com.brivemex.sdk.api.services.parking.LoyaltyServiceDAO
import com.brivemex.sdk.api.services.parking.OnStreetService
import com.brivemex.sdk.api.services.parking.OnStreetServiceDAO
import com.brivemex.sdk.api.services.parking.ParkingService
import com.brivemex.sdk.api.services.parking.ParkingServiceDao
import com.brivemex.sdk.api.services.parking.SeasonalService
import com.brivemex.sdk.api.services.parking.SeasonalServiceDao
import com.brivemex.sdk.api.services.parking.SocialExperienceService
import com.brivemex.sdk.api.services.parking.SocialExperienceServiceDao
import com.brivemex.sdk.api.services.parking.TicketService
import com.brivemex.sdk.api.services.parking.TicketServiceDao
import com.brivemex.sdk.api.services.parking.ValidationService
import com.brivemex.sdk.api.services.parking.ValidationServiceDao
import com.brivemex.sdk.api.services.parking.VoucherService
import com.brivemex.sdk.api.services.parking.VoucherServiceDao
import com.brivemex.sdk.api.services.tracking.TrackingService
import com.brivemex.sdk.api.services.tracking.TrackingServiceDao
import com.brivemex.sdk.api.services.user.UserService
import com.brivemex.sdk.api.services.user.UserServiceDao
import com.brivemex.sdk.api.services.whitelabel.WhiteLabelService
import com.brivemex.sdk.api.services.whitelabel.WhiteLabelServiceDao

/**
 * Provides access to the SDK services: general ones, plus Parking and AccessAutomation groups.
 */
object JWServicesFactory {

    /**
     * Returns a new AuthenticationService typed as its Dao interface, so callers depend only on
     * the interface; the other getters follow the same pattern.
     */
    fun getAuthenticationService(): AuthenticationServiceDao {
        return AuthenticationService()
    }

    fun getI18nService(): I18nServiceDao {
        return I18nService()
    }

    fun getUserService(): UserServiceDao {
        return UserService()
    }

    /**
     * Currencies, tracking and on-street clients are reached only through getters; the property
     * block below covers the other five top-level services.
     */
    fun getCurrenciesService(): CurrenciesServiceDao {
        return CurrenciesService()
    }

    fun getTrackingService(): TrackingServiceDao {
        return TrackingService()
    }

    fun getNotificationsService(): NotificationsServiceDao {
        return NotificationsService()
    }

    fun getWhiteLabelService(): WhiteLabelServiceDao {
        return WhiteLabelService()
    }

    // Property access for Kotlin callers; Java callers use the getters above.
    @get:JvmName("authenticationService") val authenticationService get() = getAuthenticationService()
    @get:JvmName("i18nService") val i18nService get() = getI18nService()
    @get:JvmName("notificationsService") val notificationsService get() = getNotificationsService()
    @get:JvmName("userService") val userService get() = getUserService()
    @get:JvmName("whiteLabelService") val whiteLabelService get() = getWhiteLabelService()

    /**
     * Lives at top level even though its classes come from the parking package, so callers reach
     * it as JWServicesFactory.getOnStreetService() rather than through Parking.
     */
    fun getOnStreetService(): OnStreetServiceDAO {
        return OnStreetService()
    }


    /**
     * Groups parking clients. Its statistics and event getters share names with
     * AccessAutomation's, so the enclosing object decides which implementation a caller gets.
     */
    object Parking {

        fun getParkingService(): ParkingServiceDao {
            return ParkingService()
        }

        fun getTicketService(): TicketServiceDao {
            return TicketService()
        }

        fun getLoyaltyService(): LoyaltyServiceDAO {
            return LoyaltyService()
        }

        fun getBookingService(): BookingServiceDao {
            return BookingService()
        }

        fun getSeasonalService(): SeasonalServiceDao {
            return SeasonalService()
        }

        /**
         * Fully qualified because the unqualified StatisticsService and StatisticsServiceDao
         * imports refer to the accessautomation package; dropping the qualification would still
         * compile but return the access-automation client.
         */
        fun getStatisticsService(): com.brivemex.sdk.api.services.parking.StatisticsServiceDao {
            return com.brivemex.sdk.api.services.parking.StatisticsService()
        }

        fun getVoucherService(): VoucherServiceDao {
            return VoucherService()
        }

        fun getValidationService(): ValidationServiceDao {
            return ValidationService()
        }


        fun getSocialExperienceService(): SocialExperienceServiceDao {
            return SocialExperienceService()
        }

        /**
         * Returns the parking EventsService (plural), which differs from
         * AccessAutomation.getEventService and its access-automation EventService.
         */
        fun getEventService(): EventsServiceDao {
            return EventsService()
        }

        fun getBookingManagementService(): BookingManagementServiceDao {
            return BookingManagementService()
        }
    }

    /**
     * Groups access-automation clients, plus several imported from other packages: HomeAssistant
     * from the services root, BusinessModel and AllowList from digitalservice, and Messages from
     * messages.
     */
    object AccessAutomation {
        fun getAccessPointService(): AccessPointServiceDao = AccessPointService()
        fun getDeviceService(): DeviceServiceDao = DeviceService()
        fun getPlaceService(): PlaceServiceDao = PlaceService()
        /**
         * Same name as Parking.getEventService but a different return type, EventServiceDao from
         * accessautomation.
         */
        fun getEventService(): EventServiceDao = EventService()
        fun getInterventionService(): InterventionServiceDao = InterventionService()
        fun getSiteService(): SiteServiceDao = SiteService()
        fun getPublicKeyService(): PublicKeyServiceDao = PublicKeyService()
        fun getDocumentsService(): DocumentsServiceDao = DocumentsService()
        /**
         * The unqualified names resolve to the accessautomation imports, so this is a different
         * class from the one Parking.getStatisticsService returns.
         */
        fun getStatisticsService(): StatisticsServiceDao = StatisticsService()
        fun getSuppliersService(): SuppliersServiceDao = SuppliersService()
        /**
         * Unlike its neighbours, it is declared with the concrete MessagesService type rather than
         * an interface, and no property wrapper is declared for it below.
         */
        fun getMessagesService(): MessagesService = MessagesService()
        fun getOrganizationService(): OrganizationServiceDao = OrganizationService()
        fun getHomeAssistantService(): HomeAssistantServiceDao = HomeAssistantService()
        fun getCiscoService(): CiscoServiceDao = CiscoService()
        /**
         * The business model and allow-list clients come from the digitalservice package but are
         * exposed only through this object.
         */
        fun getBusinessModelService(): BusinessModelServiceDao = BusinessModelService()
        fun getAllowListService(): AllowListServiceDao = AllowListService()
        /**
         * The name says timeband, but the method returns TimerArchiveService through
         * TimerArchiveServiceDao; the timebandService property below keeps the same name.
         */
        fun getTimebandService(): TimerArchiveServiceDao = TimerArchiveService()
        /**
         * The name says RadioTX; the client behind it is RTXService.
         */
        fun getRadioTXService(): RTXServiceDao = RTXService()
        fun getGeoIpService(): GeoIpServiceDao = GeoIpService()
        fun getCountryConfigService(): CountryConfigDao = CountryConfigService()

        // Property access for Kotlin callers; Java callers use the getters above.
        @get:JvmName("accessPointService") val accessPointService get() = getAccessPointService()
        @get:JvmName("allowListService") val allowListService get() = getAllowListService()
        @get:JvmName("businessModelService") val businessModelService get() = getBusinessModelService()
        @get:JvmName("ciscoService") val ciscoService get() = getCiscoService()
        @get:JvmName("countryConfigService") val countryConfigService get() = getCountryConfigService()
        @get:JvmName("deviceService") val deviceService get() = getDeviceService()
        @get:JvmName("documentsService") val documentsService get() = getDocumentsService()
        /**
         * Resolves to this object's own getEventService, so it yields the access-automation
         * EventService, not the parking one.
         */
        @get:JvmName("eventService") val eventService get() = getEventService()
        @get:JvmName("geoIpService") val geoIpService get() = getGeoIpService()
        @get:JvmName("homeAssistantService") val homeAssistantService get() = getHomeAssistantService()
        @get:JvmName("interventionService") val interventionService get() = getInterventionService()
        @get:JvmName("organizationService") val organizationService get() = getOrganizationService()
        @get:JvmName("placeService") val placeService get() = getPlaceService()
        @get:JvmName("publicKeyService") val publicKeyService get() = getPublicKeyService()
        @get:JvmName("radioTXService") val radioTXService get() = getRadioTXService()
        @get:JvmName("siteService") val siteService get() = getSiteService()
        /**
         * Likewise yields the access-automation statistics client; Parking declares no properties
         * at all.
         */
        @get:JvmName("statisticsService") val statisticsService get() = getStatisticsService()
        @get:JvmName("suppliersService") val suppliersService get() = getSuppliersService()
        /**
         * Java callers see both timebandService() and getTimebandService(), and both return a new
         * TimerArchiveService.
         */
        @get:JvmName("timebandService") val timebandService get() = getTimebandService()

    }

}
