/*
 * Home screen section kinds, each with its string form in value.
 */
package ru.evlarex.domain.analytics.models.events

enum class AnalyticsHomeSectionType(val value: String) {
    SEARCH("search"),
    NEAREST_BOOKING("nearest_booking"),
    /**
     * The value reverses the constant's word order, and ALL_SUBSCRIPTION_RECOMMENDATIONS does the
     * same.
     */
    SUBSCRIPTION_RECOMMENDATION("recommendation_subscription"),
    RECOMMENDATION("recommendation"),
    ALL_RECOMMENDATIONS("all_recommendations"),
    ALL_SUBSCRIPTION_RECOMMENDATIONS("all_recommendations_subscription"),
    ALL_PROMOS("all_promos"),
    ALL_ADVICES("all_advices"),
    RESPONSE_FLOW("response_flow"),
}
