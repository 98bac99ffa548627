/*
 * Mutable holder for library search analytics fields; every property is nullable and starts as
 * null, so callers fill in only what applies.
 */
package ru.evlarex.domain.analytics.models.events

data class AnalyticsLibrarySearchParams(
    var url: String? = null,
    var suggestPosition: Int? = null,
    var listPosition: Int? = null,
    var searchInfoName: String? = null,
    var searchInfoInput: String? = null,
    var suggestType: String? = null,
    var articleAdviceCounter: Int? = null,
    var articleDiseaseCounter: Int? = null,
    var articleSymptomCounter: Int? = null,
)
