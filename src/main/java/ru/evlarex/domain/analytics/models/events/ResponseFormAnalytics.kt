/*
 * Builds response-form analytics events. Each factory fills a map of string keys and passes it,
 * with an event name, to the AnalyticsEvent base. Names are either response_form_compact or
 * response_form_big: most factories fix the compact name, submit picks the name from a flag, and
 * the edit factory asks pickFormType. Ids go through positiveOrNull before they enter the map.
 * Every factory targets all AnalyticsSystemType entries, either directly or through the
 * two-argument constructor.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResponseFormAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {

  /**
   * Shortcut that targets every AnalyticsSystemType constant, since the entries list holds all of
   * them.
   */
  public constructor(
    name: String,
    parameters: Map<String, Any?>,
  ) : this(name, AnalyticsSystemType.entries, parameters)

  /**
   * Public, unlike the internal companion, so edit events can also be built outside this module.
   */
  public object Edit {

    public fun createEditEvent(
      clinicId: Int?,
      doctorId: Int?,
      startFlow: StartFlow,
    ): ResponseFormAnalytics {
      // The name depends only on nullness: clinicId 0 with doctorId null still yields compact, and
      // only both null yields big.
      val name = pickFormType(clinicId, doctorId)
      val map = mapOf(
        "eventaction" to "edit",
        "eventlabel" to clinicId.positiveOrNull(),
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "start_flow" to startFlow.value,
        "is_edit" to true,
      )

      return ResponseFormAnalytics(name, map)
    }
  }

  internal companion object {
    fun createSubmitEvent(
      isCompact: Boolean,
      params: StartFlowAnalyticsParams?,
      doctorId: Int?,
      clinicId: Int?,
      isAfterBooking: Boolean?,
      isAfterAppResponseForm: Boolean?,
      isAfterOneClickSubmit: Boolean?,
    ): ResponseFormAnalytics {
      // Uses the caller's flag rather than pickFormType, so the ids never affect the name here.
      val name = if (isCompact) "response_form_compact" else "response_form_big"
      // Because mapOf keeps the last value for a repeated key, after_booking ends up as
      // isAfterBooking when that is non-null and otherwise as params?.isAfterBooking. With null
      // params, start_flow is null as well.
      val map = mapOf(
        "eventaction" to "submit",
        "eventlabel" to clinicId.positiveOrNull(),
        "flow" to "response",
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "start_flow" to params?.startFlow?.value,
        "after_booking" to params?.isAfterBooking,
        "after_booking" to (isAfterBooking ?: params?.isAfterBooking),
        "after_app_response_form" to isAfterAppResponseForm,
        "after_one_click_submit" to isAfterOneClickSubmit,
      )

      return ResponseFormAnalytics(name, AnalyticsSystemType.entries, map)
    }

    fun createRateEvent(
      clinicId: Int?,
      doctorId: Int?,
      value: Int,
      params: StartFlowAnalyticsParams,
    ): ResponseFormAnalytics {
      val map = mapOf(
        "eventaction" to "rate",
        "eventlabel" to clinicId.positiveOrNull(),
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "start_flow" to params.startFlow?.value,
        "after_booking" to params.isAfterBooking,
        "value" to value,
      )

      // Always uses the compact name, whatever the ids are. params is required, yet start_flow can
      // still be null when its startFlow is.
      return ResponseFormAnalytics("response_form_compact", AnalyticsSystemType.entries, map)
    }

    fun pickFormType(clinicId: Int?, doctorId: Int?): String {
      return if (doctorId == null && clinicId == null) {
        "response_form_big"
      } else {
        "response_form_compact"
      }
    }

    fun createRateClickEvent(
      isDoctor: Boolean,
      value: Int?,
      doctorId: Int? = null,
      clinicId: Int? = null,
    ): ResponseFormAnalytics {
      // Here eventlabel is the literal doctor or clinic rather than the clinic id that the other
      // factories use.
      val map = mapOf(
        "eventaction" to "rate_click",
        "eventlabel" to if (isDoctor) "doctor" else "clinic",
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "value" to value,
      )
      return ResponseFormAnalytics("response_form_compact", map)
    }

    fun createNotHappenButtonEvent(
      clinicId: Int?,
      doctorId: Int?,
      startFlow: StartFlow,
    ): ResponseFormAnalytics {
      // after_booking is fixed to true for this action instead of coming from params.
      val map = mapOf(
        "eventaction" to "not_happen_button",
        "eventlabel" to clinicId.positiveOrNull(),
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "start_flow" to startFlow.value,
        "after_booking" to true,
      )

      return ResponseFormAnalytics("response_form_compact", AnalyticsSystemType.entries, map)
    }
  }
}
