/*
 * Builds the "app_rt_booking_submit" event for all analytics systems from a card type, clinic and
 * doctor ids, and optional start-flow parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.SignType

class AppRtBookingSubmitAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object {
        /**
         * Every field read from params is null when params is null. The ids pass through
         * positiveOrNull, the clinic id fills both eventlabel and clinic_id, and waiting_list is
         * always false.
         */
        fun createBookingSubmit(
            cardType: AnalyticsCardType,
            clinicId: Int?,
            doctorId: Int?,
            params: StartFlowAnalyticsParams?,
        ): AppRtBookingSubmitAnalytics {
            // Null when params or its signType is null; otherwise true only for SignType.BTN, so
            // any other sign type gives false.
            val isTimeFilter = params?.signType?.let { it == SignType.BTN }
            // is_far_card follows the same rule with Remoteness.FAR, while card_group takes the
            // remoteness's analyticsName.
            return AppRtBookingSubmitAnalytics(
                name = "app_rt_booking_submit",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventlabel" to clinicId.positiveOrNull(),
                    "flow" to "booking",
                    "card_type" to cardType.value,
                    "doctor_id" to doctorId.positiveOrNull(),
                    "clinic_id" to clinicId.positiveOrNull(),
                    "waiting_list" to false,
                    "is_far_card" to params?.remoteness?.let { it == Remoteness.FAR },
                    "share_link" to params?.shareLink,
                    "selection_id" to params?.selectionId.positiveOrNull(),
                    "start_flow" to params?.startFlow?.value,
                    "time_filter" to isTimeFilter,
                    "workplace_counter" to params?.workplaceCounter,
                    "card_group" to params?.remoteness?.analyticsName,
                )
            )
        }
    }
}
