package ru.evlarex.domain.search.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType

/**
 * Search screen section, like "Symptoms", "Diseases", etc.
 *
 * @property title section title (eg: "Doctors");
 * @property source section data source;
 * @property section section type (eg: [SearchSectionType.DOCTOR]);
 * @property results list of items in the section;
 * @property analyticsKey key used in search analytics;
 */
@Parcelize
data class SearchSection(
    val title: String,
    val source: SourceType?,
    val section: SearchSectionType,
    val results: List<SearchResult>,
    val analyticsKey: String = ""
) : Parcelable {

    /**
     * Nested type with no members.
     */
    class Analytics
}
