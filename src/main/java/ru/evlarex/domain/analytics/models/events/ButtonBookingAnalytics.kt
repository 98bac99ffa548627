/*
 * Builds the "button_booking" analytics event. Callers use createBookingEvent, which flattens the
 * booking action, card type, clinic and doctor ids and the optional start-flow parameters into one
 * key-value map. It then wraps that map in an event sent to every entry of AnalyticsSystemType.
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

internal class ButtonBookingAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    internal companion object {
        fun createBookingEvent(
            eventAction: AnalyticsBookingActionType,
            cardType: AnalyticsCardType,
            clinicId: Int?,
            doctorId: Int?,
            changeTimeslot: Boolean,
            params: StartFlowAnalyticsParams?
        ): ButtonBookingAnalytics {
            // clinicId fills both eventlabel and clinic_id, and waiting_list is always false. If
            // params or one of its fields is null, the keys built from it map to null. is_far_card
            // and time_filter are true or false only when their source value is present:
            // remoteness FAR gives true, any other remoteness gives false. change_timeslot is sent
            // only for start flow BOOKINGS, so BOOKINGS with changeTimeslot false yields false,
            // and any other flow yields null.
            val eventParams =
                    mapOf(
                        "eventaction" to eventAction.value,
                        "eventlabel" to clinicId.positiveOrNull,
                        "flow" to "booking",
                        "card_type" to cardType.value,
                        "doctor_id" to doctorId.positiveOrNull,
                        "clinic_id" to clinicId.positiveOrNull,
                        "waiting_list" to false,
                        "is_far_card" to params?.remoteness?.let { it == Remoteness.FAR },
                        "start_flow" to params?.startFlow?.value,
                        "time_filter" to params?.signType?.let { it == SignType.BTN },
                        "change_timeslot" to if (params?.startFlow == StartFlow.BOOKINGS) changeTimeslot else null,
                        "workplace_counter" to params?.workplaceCounter,
                        "card_group" to params?.remoteness?.analyticsName
                    )

            return ButtonBookingAnalytics(
                name = "button_booking",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = eventParams,
            )
        }
    }
}
