/*
 * Parcelable search result tagged with the title of the section it belongs to, and convertible to
 * a plain SearchResult.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType

@Parcelize
data class SearchResultSection(
    val sectionTitle: String,
    val title: String,
    val highlight: String,
    val params: SearchParams,
    val picture: String,
    val chips: List<String>,
    val sourceType: SourceType?,
    val section: SearchSectionType
) : Parcelable {
    /**
     * Drops sectionTitle and leaves the defaulted SearchResult fields at false or null.
     */
    fun toSearchResult() =
        SearchResult(title, highlight, params, picture, chips, sourceType, section)
}
