/*
 * Filter for the paged survey list. A null tags list means no tag filter is supplied.
 */
package ru.evlarex.domain.survey.model

data class PagedSurveyParams(
    val tags: ArrayList<Int>?
)
