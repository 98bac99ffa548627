/*
 * Builds "booking_card" analytics events. Each companion factory sets a fixed "eventaction" and
 * copies ids, flags and counters from the caller's values into a map of parameters. Every factory
 * ends up targeting all AnalyticsSystemType entries, either through the one-argument constructor
 * or by passing the entries directly. The map is built with mapOf, so a null id or an absent enum
 * value stays in the map as a key with a null value instead of being left out.
 */
package ru.evlarex.domain.analytics.models.events

import kotlin.enums.EnumEntries
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

class BookingCardAnalytics(systems: EnumEntries<AnalyticsSystemType>, params: Map<String, Any?>) :
  AnalyticsEvent(name = "booking_card", analyticTypes = systems, parameters = params) {

  /**
   * Used by most factories below; it targets every AnalyticsSystemType entry, so callers only
   * supply parameters.
   */
  constructor(params: Map<String, Any?>) : this(AnalyticsSystemType.entries, params)

  companion object {

    // The only event here that carries no appointment, doctor or clinic data, just the action and
    // label.
    fun changeTimeOccupiedSlot(): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "change_time",
          "eventlabel" to "occupied_slot",
        )
      )

    // eventlabel and booking_id both hold the appointment id after positiveOrNull.
    // recommendation_counter falls back to 0, so a null totalRecommendations sends 0 and 3 sends
    // 3, never null.
    fun changeTimeOrDeleteButton(param: AnalyticsAppointmentParams): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "change_time_or_delete_button",
          "eventlabel" to param.appointmentId.positiveOrNull(),
          "booking_id" to param.appointmentId.positiveOrNull(),
          "clinic_id" to param.clinicId.positiveOrNull(),
          "doctor_id" to param.doctorId.positiveOrNull(),
          "active_screen" to param.activeScreen?.value,
          "booking_type" to param.bookingType?.value,
          "recommendation_counter" to (param.totalRecommendations ?: 0),
          "with_prepare_info" to param.hasPrepareInfo,
          "with_location_info" to param.hasAddressComment,
        )
      )

    // The result matches the one-argument constructor, but here the entries are passed explicitly.
    // The action string comes from postponeAction.value, and this is the only booking card event
    // that adds a fixed "flow" of "user_bookings".
    fun postpone(
      param: AnalyticsAppointmentParams,
      postponeAction: PostponeAction,
    ): BookingCardAnalytics =
      BookingCardAnalytics(
        AnalyticsSystemType.entries,
        mapOf(
          "eventaction" to postponeAction.value,
          "eventlabel" to param.appointmentId.positiveOrNull(),
          "booking_id" to param.appointmentId.positiveOrNull(),
          "doctor_id" to param.doctorId.positiveOrNull(),
          "clinic_id" to param.clinicId.positiveOrNull(),
          "flow" to "user_bookings",
          "active_screen" to param.activeScreen?.value,
          "booking_type" to param.bookingType?.value,
          "recommendation_counter" to (param.totalRecommendations ?: 0),
          "with_prepare_info" to param.hasPrepareInfo,
          "with_location_info" to param.hasAddressComment,
        )
      )

    // Takes raw nullable ids instead of a params object and sends no eventlabel or booking_id.
    fun addToCalendar(doctorId: Int?, clinicId: Int?): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "add_to_calendar",
          "doctor_id" to doctorId.positiveOrNull(),
          "clinic_id" to clinicId.positiveOrNull(),
        )
      )

    // Reads AppointmentAttachAnalyticsParams, so booking_type comes from appointmentType here, not
    // from bookingType. Unlike the appointment-based events, it adds is_nearest.
    fun attachDocumentStart(params: AppointmentAttachAnalyticsParams): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "add_document_start",
          "eventlabel" to params.appointmentId.positiveOrNull(),
          "doctor_id" to params.doctorId.positiveOrNull(),
          "clinic_id" to params.clinicId.positiveOrNull(),
          "booking_id" to params.appointmentId.positiveOrNull(),
          "is_nearest" to params.isNearest,
          "active_screen" to params.activeScreen?.value,
          "booking_type" to params.appointmentType?.value,
          "recommendation_counter" to (params.totalRecommendations ?: 0),
          "with_prepare_info" to params.hasPrepareInfo,
          "with_location_info" to params.hasAddressComment,
        )
      )

    // Has the same keys and sources as attachDocumentStart; only the eventaction string differs.
    fun attachDocumentOpenBottomsheet(
      params: AppointmentAttachAnalyticsParams
    ): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "add_document_open_bottomsheet",
          "eventlabel" to params.appointmentId.positiveOrNull(),
          "doctor_id" to params.doctorId.positiveOrNull(),
          "clinic_id" to params.clinicId.positiveOrNull(),
          "booking_id" to params.appointmentId.positiveOrNull(),
          "is_nearest" to params.isNearest,
          "active_screen" to params.activeScreen?.value,
          "booking_type" to params.appointmentType?.value,
          "recommendation_counter" to (params.totalRecommendations ?: 0),
          "with_prepare_info" to params.hasPrepareInfo,
          "with_location_info" to params.hasAddressComment,
        )
      )

    // Extends the attach key set with add_type from attachDocType, which is null when no type is
    // set.
    fun attachDocumentChoose(params: AppointmentAttachAnalyticsParams): BookingCardAnalytics =
      BookingCardAnalytics(
        mapOf(
          "eventaction" to "add_document_choose",
          "eventlabel" to params.appointmentId.positiveOrNull(),
          "doctor_id" to params.doctorId.positiveOrNull(),
          "clinic_id" to params.clinicId.positiveOrNull(),
          "booking_id" to params.appointmentId.positiveOrNull(),
          "is_nearest" to params.isNearest,
          "active_screen" to params.activeScreen?.value,
          "add_type" to params.attachDocType?.value,
          "booking_type" to params.appointmentType?.value,
          "recommendation_counter" to (params.totalRecommendations ?: 0),
          "with_prepare_info" to params.hasPrepareInfo,
          "with_location_info" to params.hasAddressComment,
        )
      )
  }
}
