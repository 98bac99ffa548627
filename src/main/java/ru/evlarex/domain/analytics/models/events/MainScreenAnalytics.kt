/*
 * Builds events named main_screen or appointment. screenName picks the name from isFromSchedule,
 * and each factory fills a parameter map sent to every analytics system type. SectionEventLabel
 * supplies fixed string values for eventlabel, and StartFlow defines further fixed strings.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.popular.model.PopularCode

internal class MainScreenAnalytics(
    name: String,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object {

        /**
         * The section and scroll indexes pass through incrementOrNull before they are stored, and
         * eventlabel is null when no section label is given.
         */
        fun sectionScroll(
            isFromSchedule: Boolean,
            eventLabel: SectionEventLabel?,
            idSection: Int?,
            position: Int
        ): MainScreenAnalytics {
            return MainScreenAnalytics(
                name = screenName(isFromSchedule),
                mapOf(
                    "eventaction" to "section_scroll",
                    "eventlabel" to eventLabel?.value,
                    "block_position" to idSection.incrementOrNull(),
                    "scroll_counter" to position.incrementOrNull()
                )
            )
        }

        fun popularClick(
            isFromSchedule: Boolean,
            popularCode: PopularCode,
            isSearchOpen: Boolean,
            idSelection: Int?,
            popularElementsCount: Int?,
            idSection: Int?,
            position: Int?,
            subscriptionPointId: String?
        ): MainScreenAnalytics {
            // search_open is encoded as 1 or 0 rather than as a boolean. selection_id passes
            // through positiveOrNull, while both position fields pass through incrementOrNull.
            return MainScreenAnalytics(
                name = screenName(isFromSchedule),
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to popularCode.value,
                    "selection_id" to idSelection.positiveOrNull(),
                    "search_open" to if (isSearchOpen) 1 else 0,
                    "elements_counter" to popularElementsCount,
                    "block_position" to idSection.incrementOrNull(),
                    "element_position" to position.incrementOrNull(),
                    "subscription_point_id" to subscriptionPointId
                )
            )
        }

        /**
         * Unlike the other factories, this one takes the label as a free string from the caller.
         */
        fun headerClick(eventLabel: String, isFromSchedule: Boolean): MainScreenAnalytics {
            return MainScreenAnalytics(
                name = screenName(isFromSchedule),
                mapOf(
                    "eventaction" to "header_click",
                    "eventlabel" to eventLabel
                )
            )
        }

        /**
         * For example, true gives appointment and false gives main_screen; every factory here
         * derives its event name this way.
         */
        fun screenName(isFromSchedule: Boolean): String {
            return if (isFromSchedule) "appointment" else "main_screen"
        }
    }

    /**
     * Each label carries the string written to eventlabel. Popular reuses the popular code's own
     * value, and because it is a data class, two Popular labels are equal when their codes are
     * equal.
     */
    sealed class SectionEventLabel(val value: String) {

        data object Advice : SectionEventLabel("advice")

        data object Advantage : SectionEventLabel("advantage")

        data object Recommendations : SectionEventLabel("recommendations")

        data object MultiBlock : SectionEventLabel("multiblock")

        data object Promotions : SectionEventLabel("promo")

        data object RecommendedPromotions : SectionEventLabel("recommend_promos")

        data object TelemedDoctors : SectionEventLabel("telemed-doctors-promo")

        data class Popular(val code: PopularCode) : SectionEventLabel(code.value)
    }

    /**
     * Distinct from the StartFlow in LoginAnalytics and from the one in the models package; each
     * entry holds its lowercase string value.
     */
    enum class StartFlow(val value: String) {
        AFTER_LOGIN("after_login"),
        TAB_BAR("tab_bar"),
        OTHER("other")
    }
}
