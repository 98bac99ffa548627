/*
 * Mutable holder of a search's url, info name, input and counter, all nullable.
 */
package ru.evlarex.domain.analytics.models

data class AnalyticsArticleSearchParams(
    var url: String? = null,
    var searchInfoName: String? = null,
    var searchInfoInput: String? = null,
    var counter: Int? = null
)
