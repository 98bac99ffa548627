/*
 * Builds "clinic_card" events for favourites and map selection clicks. Each companion factory
 * assembles a fixed key set from the clinic data, then goes through the one-argument constructor,
 * so every event it makes targets all analytics systems.
 */
package ru.evlarex.domain.analytics.models.events

import kotlin.enums.EnumEntries
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Remoteness

internal class ClinicCardAnalytics(
    analyticTypes: EnumEntries<AnalyticsSystemType>,
    map: Map<String, Any?>,
) : AnalyticsEvent("clinic_card", analyticTypes, map) {

    /**
     * Fills in AnalyticsSystemType.entries as the target systems, so every companion factory only
     * has to supply the parameter map.
     */
    constructor(map: Map<String, Any?>) : this(AnalyticsSystemType.entries, map)

    internal companion object {
        fun addToFavorite(
            clinic: Clinic?,
            shareLink: String?,
            remoteness: Remoteness?,
        ): ClinicCardAnalytics {
            // card_group prefers the remoteness passed in and falls back to the clinic's own. For
            // example, remoteness null with clinic.remoteness FAR reports FAR's analyticsName, and
            // if both are null the value is null.
            val params =
                mapOf(
                    "eventaction" to "add_to_favorite",
                    "eventlabel" to clinic?.id.positiveOrNull,
                    "flow" to "user_profile",
                    "share_link" to shareLink,
                    "card_group" to (remoteness?.analyticsName ?: clinic?.remoteness?.analyticsName)
                )

            return ClinicCardAnalytics(params)
        }

        fun deleteFromFavorite(
            id: Int?,
            remoteness: Remoteness?,
            shareLink: String?,
        ): ClinicCardAnalytics {
            // Only an id is available here, so card_group comes solely from the remoteness
            // argument, with no fallback to clinic data.
            val params =
                mapOf(
                    "eventaction" to "delete_from_favorite",
                    "eventlabel" to id.positiveOrNull,
                    "flow" to "user_profile",
                    "share_link" to shareLink,
                    "card_group" to remoteness?.analyticsName,
                )
            return ClinicCardAnalytics(params)
        }

        fun selectionClick(clinic: Clinic?, selectionCardsNumber: Int): ClinicCardAnalytics {
            // eventlabel is fixed to "map". card_type is resolved by AnalyticsBookingHelper even
            // when clinic is null, and selection_cards_number passes through incrementOrNull
            // rather than being sent as given.
            val params = mapOf(
                "eventaction" to "selection_click",
                "eventlabel" to "map",
                "clinic_id" to clinic?.id.positiveOrNull,
                "card_type" to AnalyticsBookingHelper.cardTypeForClinic(clinic).value,
                "selection_cards_number" to selectionCardsNumber.incrementOrNull,
                "card_group" to clinic?.remoteness?.analyticsName,
            )

            return ClinicCardAnalytics(params)
        }
    }
}
