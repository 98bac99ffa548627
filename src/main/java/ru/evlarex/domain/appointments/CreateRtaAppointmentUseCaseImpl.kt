/*
 * Creates an appointment through the appointments data source, then updates the local time slot,
 * logs analytics and app events. All of this runs inside a cold flow from createFlow, so nothing
 * starts until the flow is collected. One success result is emitted as the last step. After the
 * remote call, the postpone card event is logged first. Then come the RT booking SUBMIT event, the
 * app RT submit event, the booking submit events and the stored bookings property. Any exception
 * in the try block logs a FAIL booking event and is rethrown unchanged.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.AnalyticsBookingActionType
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.models.events.AppRtBookingSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitMskAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitSpbAnalytics
import ru.evlarex.domain.analytics.models.events.PostponeAction
import ru.evlarex.domain.analytics.models.events.RtBookingAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.model.AppointmentAnalyticsData
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.user.UserDbDataSource

/**
 * Implements createFlow from FlowUseCaseImpl; the local slot, analytics and app event writes
 * happen only after the remote create returns.
 */
class CreateRtaAppointmentUseCaseImpl(
    private val appointmentsDataSource: AppointmentsDataSource,
    private val timeSlotsDataSource: TimeSlotsDataSource,
    private val userDbDataSource: UserDbDataSource,
    private val analyticsLogger: AnalyticsLogger,
    private val appsflyerEventsFactory: AppsflyerEventsFactory,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<RtaAppointmentPayload, CreateAppointmentResponse>(), CreateRtaAppointmentUseCase {

    override fun createFlow(param: RtaAppointmentPayload): Flow<Result<CreateAppointmentResponse>> = flow {
        try {
            // If this call throws, the steps below are skipped and only the FAIL event in the
            // catch is logged.
            val response = appointmentsDataSource.createRtaAppointment(
                payload = param,
            )
            // A null timeSlot skips the local slot update entirely.
            param.timeSlot?.let { timeSlot ->
                timeSlotsDataSource.updateSlot(timeSlot)
            }
            // This runs before the success analytics, so the postpone SUBMIT event precedes the RT
            // booking SUBMIT event.
            logBookingCardSubmit(param)
            logSuccessAppointment(param)
            // Abandoned-cards and more-points-promo events are created for both the Home and
            // Listing variants.
            createAppEventsUseCase.createEvents(
                AppEvent.Home.AbandonedCardsUpdate,
                AppEvent.Listing.AbandonedCardsUpdate,
                AppEvent.Home.MorePointsPromoUpdate,
                AppEvent.Listing.MorePointsPromoUpdate,
            )
            // This is reached only after every step above has finished. An exception from any of
            // them, even one thrown after the remote booking returned, still goes to the catch and
            // is logged as FAIL.
            emit(Result.success(response))
        } catch (error: Exception) {
            logRtBookingEvent(AnalyticsBookingActionType.FAIL, param)
            // Rethrowing passes the original exception to the collector rather than emitting a
            // Result.failure.
            throw error
        }
    }

    private fun logBookingCardSubmit(param: RtaAppointmentPayload) {
        // The event is logged only when a parent appointment id exists, and that id is sent as
        // appointmentId. The doctorId is null unless the analytics data is the Doctor variant.
        param.parentAppointmentId?.let {
            analyticsLogger.logEvent(
                BookingCardAnalytics.postpone(
                    param = AnalyticsAppointmentParams(
                        appointmentId = param.parentAppointmentId,
                        clinicId = param.clinicId,
                        doctorId = (param.appointmentAnalyticsData as? AppointmentAnalyticsData.Doctor)?.id,
                        activeScreen = param.appointmentAnalyticsData.activeScreen,
                        bookingType = param.appointmentAnalyticsData.appointmentType,
                    ),
                    postponeAction = PostponeAction.SUBMIT,
                ),
            )
        }
    }

    private suspend fun logSuccessAppointment(param: RtaAppointmentPayload) {
        logRtBookingEvent(AnalyticsBookingActionType.SUBMIT, param)
        val doctorAppointmentId =
            (param.appointmentAnalyticsData as? AppointmentAnalyticsData.Doctor)?.id
        // This event needs a card type. When analyticCardType is null it is skipped, but the
        // booking submit events and the user property below still run.
        param.appointmentAnalyticsData.startFlowAnalyticsParams.analyticCardType?.let { cardType ->
            analyticsLogger.logEvent(
                AppRtBookingSubmitAnalytics.createBookingSubmit(
                    cardType = cardType,
                    clinicId = param.clinicId,
                    doctorId = doctorAppointmentId,
                    params = param.appointmentAnalyticsData.startFlowAnalyticsParams,
                ),
            )
        }
        logBookingSubmitEvent(param)
        // The returned value is stored as the user bookings property, so the property follows
        // whatever addAppointment returns.
        val bookingNumber = userDbDataSource.addAppointment()
        analyticsLogger.setUserProperty(
            property = UserPropertyKey.USER_BOOKINGS to bookingNumber,
        )
    }

    /**
     * The same event builder serves SUBMIT and FAIL; isChangeTimeslot is true exactly when a parent
     * appointment id is present, and isWaitingList is always false on this path.
     */
    private fun logRtBookingEvent(
        eventName: AnalyticsBookingActionType,
        param: RtaAppointmentPayload,
    ) {
        val doctorAppointmentId =
            (param.appointmentAnalyticsData as? AppointmentAnalyticsData.Doctor)?.id
        // When analyticCardType is null, neither the SUBMIT nor the FAIL event is logged.
        param.appointmentAnalyticsData.startFlowAnalyticsParams.analyticCardType?.let { cardType ->
            analyticsLogger.logEvent(
                event = RtBookingAnalytics.createBookingEvent(
                    eventAction = eventName,
                    cardType = cardType,
                    clinicId = param.clinicId,
                    doctorId = doctorAppointmentId,
                    isWaitingList = false,
                    isChangeTimeslot = param.parentAppointmentId != null,
                    params = param.appointmentAnalyticsData.startFlowAnalyticsParams,
                ),
            )
        }
    }

    /**
     * The generic booking_submit event is logged unconditionally, before the user lookup; at most
     * one city-specific pair follows.
     */
    private suspend fun logBookingSubmitEvent(param: RtaAppointmentPayload) {
        analyticsLogger.logEvent(
            event = BookingSubmitAnalytics(
                "booking_submit",
                listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.APPSFLYER),
                emptyMap(),
            ),
        )
        // If getUser returns null, user?.city?.id is null and neither city branch runs.
        val user = userDbDataSource.getUser()
        // Both shown variants supply an id. A null id means no city-specific logging, because of
        // the let below.
        val appointmentId = when (val analyticsData = param.appointmentAnalyticsData) {
            is AppointmentAnalyticsData.Doctor -> analyticsData.id
            is AppointmentAnalyticsData.Clinic -> analyticsData.id
        }
        appointmentId?.let {
            // City ids: 2 and 263
            when (user?.city?.id) {
                2 -> {
                    // For city id 2, the appointment id goes to logCount, followed by the
                    // booking_submit_spb event.
                    appsflyerEventsFactory.logCount(it)
                    analyticsLogger.logEvent(
                        event = BookingSubmitSpbAnalytics(
                            "booking_submit_spb",
                            listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.APPSFLYER),
                            emptyMap(),
                        ),
                    )
                }

                // For city id 263, logStep is used instead of logCount. Any other city id adds no
                // further events.
                263 -> {
                    appsflyerEventsFactory.logStep(it)
                    analyticsLogger.logEvent(
                        event = BookingSubmitMskAnalytics(
                            "booking_submit_msk",
                            listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.APPSFLYER),
                            emptyMap(),
                        ),
                    )
                }
            }
        }
    }
}
