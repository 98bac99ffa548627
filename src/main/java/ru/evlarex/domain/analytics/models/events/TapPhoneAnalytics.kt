/*
 * Builds the tap_phone event from a card type, optional ids, remoteness and the active screen, and
 * aims it at every AnalyticsSystemType entry. Each id passes through positiveOrNull before it goes
 * into the map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Remoteness

class TapPhoneAnalytics(params: Map<String, Any?>) : AnalyticsEvent(
    name = "tap_phone",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params
) {
    companion object {
        fun create(
            cardType: AnalyticsCardType,
            doctorId: Int? = null,
            bookingId: Int? = null,
            clinicId: Int?,
            selectionId: Int?,
            remoteness: Remoteness?,
            activeScreenType: ActiveScreenType?
        ): TapPhoneAnalytics = TapPhoneAnalytics(
            mapOf(
                "card_type" to cardType.value,
                "eventlabel" to clinicId.positiveOrNull(),
                "clinic_id" to clinicId.positiveOrNull(),
                "doctor_id" to doctorId.positiveOrNull(),
                "booking_id" to bookingId.positiveOrNull(),
                "selection_id" to selectionId.positiveOrNull(),
                "promo_card_id" to null,
                "flow" to "booking",
                "active_screen" to activeScreenType?.value,
                "card_group" to remoteness?.analyticsName
            )
        )
    }
}
