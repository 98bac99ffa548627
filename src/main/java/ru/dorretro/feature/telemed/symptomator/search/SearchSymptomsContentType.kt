/*
 * Constants naming the four kinds of items the symptom search content shows.
 */
package ru.dorretro.feature.telemed.symptomator.search

internal enum class SearchSymptomsContentType {
    SUGGEST,
    ADD_SYMPTOM_SUGGEST,
    ADD_ANALYSIS_SUGGEST,
    POPULAR_TITLE,
}
