/*
 * Creates a button-initiated appointment through the data source and, once that call returns,
 * reports the booking to analytics and refreshes app events. createFlow drives everything: it
 * calls the data source first, then runs the postpone, success and booking-submit logging, then
 * publishes update events before emitting the response. The logging helpers all read the same
 * payload and pick event variants from its analytics data. The Doctor subtype supplies a doctor
 * id, hasNoSlots switches between RT and button events, and a null card type suppresses the
 * card-specific events. Failures are reported as a FAIL booking event and rethrown.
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
import ru.evlarex.domain.analytics.models.events.AppButtonBookingSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.AppRtBookingSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitMskAnalytics
import ru.evlarex.domain.analytics.models.events.BookingSubmitSpbAnalytics
import ru.evlarex.domain.analytics.models.events.ButtonBookingAnalytics
import ru.evlarex.domain.analytics.models.events.PostponeAction
import ru.evlarex.domain.analytics.models.events.RtBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.model.AppointmentAnalyticsData
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.user.UserDbDataSource

/**
 * Collaborators are constructor-injected and the class keeps no mutable state of its own, so each
 * createFlow call works only from its payload.
 */
class CreateBtnAppointmentUseCaseImpl(
  private val appointmentsDataSource: AppointmentsDataSource,
  private val analyticsLogger: AnalyticsLogger,
  private val userDbDataSource: UserDbDataSource,
  private val appsflyerEventsFactory: AppsflyerEventsFactory,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<BtnAppointmentPayload, CreateAppointmentResponse>(),
  CreateBtnAppointmentUseCase {
  override fun createFlow(param: BtnAppointmentPayload) =
    flow {
      try {
        // The appointment is created before any logging, so if this call throws, no success
        // analytics or app events are produced.
        val response = appointmentsDataSource.createBtnAppointment(param)
        logPostponeSubmit(param)
        logSuccessEvent(param)
        // Flags the abandoned-cards and more-points promo blocks on both the home and listing
        // screens for update, only after the booking call has returned.
        createAppEventsUseCase.createEvents(
          AppEvent.Home.AbandonedCardsUpdate,
          AppEvent.Listing.AbandonedCardsUpdate,
          AppEvent.Home.MorePointsPromoUpdate,
          AppEvent.Listing.MorePointsPromoUpdate,
        )
        // Emits a single success value; errors are not wrapped in a Result here but rethrown from
        // the catch below.
        emit(Result.success(response))
      } catch (e: Exception) {
        // Logs the same button or RT booking event as on success, but with FAIL, then rethrows so
        // the collector still receives the original exception.
        logButtonBookingEvent(AnalyticsBookingActionType.FAIL, param)
        throw e
      }
    }

  private fun logPostponeSubmit(payload: BtnAppointmentPayload) {
    // Runs only when parentAppointmentId is set. The postpone event carries that parent id rather
    // than an id of the new appointment, and doctorId is null for Clinic data.
    payload.parentAppointmentId?.let { parentId ->
      val appointmentData = payload.appointmentAnalyticsData
      analyticsLogger.logEvent(
        BookingCardAnalytics.postpone(
          param =
            AnalyticsAppointmentParams(
              appointmentId = parentId,
              clinicId = payload.clinicId,
              doctorId = (appointmentData as? AppointmentAnalyticsData.Doctor)?.id,
              activeScreen = appointmentData.activeScreen,
              bookingType = appointmentData.appointmentType,
            ),
          postponeAction = PostponeAction.SUBMIT,
        ),
      )
    }
  }

  /**
   * Fixed order: button or RT SUBMIT event, card-specific submit event, generic booking_submit
   * with city events, then the bookings counter update.
   */
  private suspend fun logSuccessEvent(payload: BtnAppointmentPayload) {
    logButtonBookingEvent(AnalyticsBookingActionType.SUBMIT, payload)
    payload.appointmentAnalyticsData.let { appointmentData ->
      appointmentData.startFlowAnalyticsParams.analyticCardType?.let { cardType ->
        val event =
          if (appointmentData.hasNoSlots) {
            AppRtBookingSubmitAnalytics.createBookingSubmit(
              cardType = cardType,
              clinicId = payload.clinicId,
              doctorId = (appointmentData as? AppointmentAnalyticsData.Doctor)?.id,
              params = appointmentData.startFlowAnalyticsParams,
            )
          } else {
            // Targets every AnalyticsSystemType entry, unlike booking_submit, which is sent only
            // to Firebase and AppsFlyer.
            AppButtonBookingSubmitAnalytics(
              "app_button_booking_submit",
              AnalyticsSystemType.entries,
              parameters =
                mapOf(
                  "eventlabel" to payload.clinicId.positiveOrNull(),
                  "flow" to "booking",
                  "card_type" to cardType.value,
                  "doctor_id" to
                    (appointmentData as? AppointmentAnalyticsData.Doctor)?.id
                      .positiveOrNull(),
                  "clinic_id" to payload.clinicId.positiveOrNull(),
                  "waiting_list" to false,
                  "is_far_card" to
                    appointmentData.startFlowAnalyticsParams?.remoteness?.let {
                      // Yields true for FAR, false for any other remoteness, and null when
                      // remoteness or the start-flow params are null; card_group sends the
                      // remoteness analytics name instead.
                      it == Remoteness.FAR
                    },
                  "start_flow" to appointmentData.startFlowAnalyticsParams?.startFlow?.value,
                  "time_filter" to appointmentData.startFlowAnalyticsParams?.signType?.let {
                    // True only for SignType.BTN, false for other sign types, and null when no
                    // sign type is present.
                    it == SignType.BTN
                  },
                  "workplace_counter" to appointmentData.startFlowAnalyticsParams?.workplaceCounter,
                  "card_group" to
                    appointmentData.startFlowAnalyticsParams?.remoteness?.analyticsName,
                ),
            )
          }
        // When the card type is null, neither submit variant is logged.
        analyticsLogger.logEvent(event)
      }
    }

    // booking_submit and the city events are logged even when no card type is set.
    logBookingSubmitEvent(payload)

    // The count returned by addAppointment becomes the USER_BOOKINGS user property; for example, a
    // returned 3 sets USER_BOOKINGS to 3.
    val bookingsCount = userDbDataSource.addAppointment()

    analyticsLogger.setUserProperty(UserPropertyKey.USER_BOOKINGS to bookingsCount)
  }

  /**
   * Shared by the success and failure paths. type selects SUBMIT or FAIL, and the change-timeslot
   * flag is true whenever parentAppointmentId is non-null.
   */
  private fun logButtonBookingEvent(
    type: AnalyticsBookingActionType,
    payload: BtnAppointmentPayload,
  ) {
    payload.appointmentAnalyticsData.let { appointmentData ->
      appointmentData.startFlowAnalyticsParams.analyticCardType?.let { cardType ->
        val event =
          if (appointmentData.hasNoSlots) {
            // The RT variant always sends isWaitingList = true, since this branch is reached only
            // when there are no slots.
            RtBookingAnalytics.createBookingEvent(
              eventAction = type,
              cardType = cardType,
              clinicId = payload.clinicId,
              doctorId = (appointmentData as? AppointmentAnalyticsData.Doctor)?.id,
              isWaitingList = true,
              isChangeTimeslot = payload.parentAppointmentId != null,
              params = appointmentData.startFlowAnalyticsParams,
            )
          } else {
            // With slots available, the button variant is used and no waiting-list flag is passed.
            ButtonBookingAnalytics.createBookingEvent(
              eventAction = type,
              cardType = cardType,
              clinicId = payload.clinicId,
              doctorId = (appointmentData as? AppointmentAnalyticsData.Doctor)?.id,
              changeTimeslot = payload.parentAppointmentId != null,
              params = appointmentData.startFlowAnalyticsParams,
            )
          }
        analyticsLogger.logEvent(event)
      }
    }
  }

  /**
   * Logs booking_submit unconditionally, then reads the stored user, whose city decides whether an
   * extra city event is sent.
   */
  private suspend fun logBookingSubmitEvent(payload: BtnAppointmentPayload) {
    analyticsLogger.logEvent(
      BookingSubmitAnalytics(
        "booking_submit",
        listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.APPSFLYER),
        emptyMap(),
      ),
    )

    val user = userDbDataSource.getUser()
    // Exhaustive when over both analytics subtypes, each contributing its own id, which may be
    // null.
    val appointmentId =
      when (val appointmentData = payload.appointmentAnalyticsData) {
        is AppointmentAnalyticsData.Doctor -> appointmentData.id
        is AppointmentAnalyticsData.Clinic -> appointmentData.id
      }
    // A null id, a null user or city, or any city id other than the two below leaves only the
    // generic booking_submit event.
    appointmentId?.let { appId ->
      // city ids: 2 is St. Petersburg, 263 is Moscow
      when (user?.city?.id) {
        2 -> {
          // Each matching city also makes a factory call with the appointment id: logCount here
          // and logStep for the other city.
          appsflyerEventsFactory.logCount(appId)
          analyticsLogger.logEvent(
            BookingSubmitSpbAnalytics(
              "booking_submit_spb",
              listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.APPSFLYER),
              emptyMap(),
            ),
          )
        }

        263 -> {
          appsflyerEventsFactory.logStep(appId)
          analyticsLogger.logEvent(
            BookingSubmitMskAnalytics(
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
