/*
 * Groups a query text, an optional clinic id and the section types to search into one
 * non-parcelable value.
 */
package ru.evlarex.domain.common.model

import ru.evlarex.domain.search.model.SearchSectionType

public data class SearchDoctorParams(
    val query: String,
    val clinicId: Int?,
    val sectionTypes: List<SearchSectionType>
)
