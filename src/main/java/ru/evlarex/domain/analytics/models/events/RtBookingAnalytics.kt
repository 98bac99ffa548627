/*
 * Builds the rt_booking event for all analytics systems from a booking action, a card type, ids
 * and optional start-flow params. Every field derived from params becomes null when params is
 * null. A null params therefore still yields an event, with only the directly passed arguments
 * filled.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsBookingActionType
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.SignType

public class RtBookingAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  public companion object {
    public fun createBookingEvent(
      eventAction: AnalyticsBookingActionType,
      cardType: AnalyticsCardType,
      clinicId: Int?,
      doctorId: Int?,
      isWaitingList: Boolean,
      isChangeTimeslot: Boolean,
      params: StartFlowAnalyticsParams?,
    ): RtBookingAnalytics {
      // is_far_card and time_filter are tri-state. Each is null when params or its inner field is
      // null, and otherwise true only for Remoteness.FAR or SignType.BTN respectively.
      val map = mapOf(
        "eventaction" to eventAction.value,
        "eventlabel" to clinicId.positiveOrNull(),
        "flow" to "booking",
        "card_type" to cardType.value,
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "waiting_list" to isWaitingList,
        "is_far_card" to params?.remoteness?.let { it == Remoteness.FAR },
        "share_link" to params?.shareLink,
        "selection_id" to params?.selectionId,
        "start_flow" to params?.startFlow?.value,
        "time_filter" to params?.signType?.let { it == SignType.BTN },
        "change_timeslot" to if (params?.startFlow == StartFlow.BOOKINGS) {
          isChangeTimeslot
        } else {
          null
        },
        "workplace_counter" to params?.workplaceCounter,
        "card_group" to params?.remoteness?.analyticsName,
      )

      return RtBookingAnalytics(
        "rt_booking",
        AnalyticsSystemType.entries,
        map,
      )
    }
  }
}
