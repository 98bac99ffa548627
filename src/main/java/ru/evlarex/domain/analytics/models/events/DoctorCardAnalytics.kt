/*
 * Builds "doctor_card" events for all analytics systems. The favourite add and delete factories
 * share one key layout and defaults, and may append a subscription flag. The scroll factory
 * reports a doctor's place in a list of workplaces.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Remoteness

internal class DoctorCardAnalytics(
    map: Map<String, Any?>
) : AnalyticsEvent("doctor_card", AnalyticsSystemType.entries, map) {
    companion object {
        fun addToFavorite(
            id: Int?,
            remoteness: Remoteness? = null,
            shareLink: String? = null,
            activeScreenType: ActiveScreenType = ActiveScreenType.OTHER,
            extendedSubscription: Boolean = false,
        ): DoctorCardAnalytics {
            // A mutable map is used so that subscription_status can be added afterwards. Called
            // with only an id, it reports the value of ActiveScreenType.OTHER for active_screen,
            // null for share_link and card_group, and no subscription key.
            val params = mutableMapOf(
                "eventaction" to "add_to_favorite",
                "eventlabel" to id.positiveOrNull,
                "flow" to "user_profile",
                "share_link" to shareLink,
                "card_group" to remoteness?.analyticsName,
                "active_screen" to activeScreenType.value
            )

            // The key is present only for an extended subscription; otherwise it is left out
            // entirely rather than set to false.
            if (extendedSubscription) {
                params["subscription_status"] = "extended_subscription"
            }

            return DoctorCardAnalytics(params)
        }

        fun deleteFromFavorite(
            id: Int?,
            remoteness: Remoteness? = null,
            shareLink: String? = null,
            activeScreenType: ActiveScreenType = ActiveScreenType.OTHER,
            extendedSubscription: Boolean = false,
        ): DoctorCardAnalytics {
            // Same keys and defaults as addToFavorite; only eventaction differs.
            val params =
                mutableMapOf(
                    "eventaction" to "delete_from_favorite",
                    "eventlabel" to id.positiveOrNull,
                    "flow" to "user_profile",
                    "share_link" to shareLink,
                    "card_group" to remoteness?.analyticsName,
                    "active_screen" to activeScreenType.value
                )

            // As in addToFavorite, subscription_status is added only for an extended subscription,
            // so the two favourite events stay symmetric.
            if (extendedSubscription) {
                params["subscription_status"] = "extended_subscription"
            }

            return DoctorCardAnalytics(params)
        }

        fun createScrollEvent(
            doctor: Doctor?,
            clinicId: Int?,
            workplaceCounter: Int?,
            workplacePosition: Int?,
            activeScreen: ActiveScreenType,
            selectionId: Int?
        ): DoctorCardAnalytics {
            // card_group comes from the doctor's own remoteness, so a null doctor leaves it null.
            // workplace_counter is sent as given, while workplace_position goes through
            // incrementOrNull, and every id is passed through positiveOrNull.
            val params = mapOf(
                "eventaction" to "scroll",
                "selection_id" to selectionId.positiveOrNull,
                "doctor_id" to doctor?.id.positiveOrNull,
                "clinic_id" to clinicId.positiveOrNull,
                "workplace_counter" to workplaceCounter,
                "workplace_position" to workplacePosition.incrementOrNull,
                "active_screen" to activeScreen.value,
                "card_group" to doctor?.remoteness?.analyticsName,
            )

            return DoctorCardAnalytics(params)
        }
    }
}
