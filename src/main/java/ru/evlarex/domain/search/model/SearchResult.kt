/*
 * Parcelable search result item that can wrap itself in a SearchRequestInfo, or be built as a
 * placeholder from a raw query string.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.SourceType

@Keep
@Parcelize
data class SearchResult(
    val title: String,
    val highlight: String,
    val params: SearchParams,
    val picture: String,
    val chips: List<String>,
    val sourceType: SourceType?,
    val section: SearchSectionType,
    val isDeferredLinkInstall: Boolean = false,
    val serviceName: String? = null,
    val startFlow: StartFlow? = null
) : Parcelable {
    /**
     * True when params.id equals the sentinel MOCK_ID, which is -1.
     */
    val isMock: Boolean
        get() = params.id == MOCK_ID

    /**
     * Only the appointment and online-consultation flags are copied into Filters, while
     * whenFilter, placeFilters, sorts and id keep their defaults.
     */
    fun toSearchRequestInfo() = SearchRequestInfo(
        searchResult = this,
        filters = Filters(
            withAppointment = params.withAppointment,
            onlineConsultation = params.onlineConsultation
        )
    )

    companion object {
        private const val MOCK_ID = -1
        // Builds a placeholder that echoes the query as title and highlight, with MOCK_ID as the
        // first SearchParams value and nulls or an empty list for the rest.
        fun createMock(query: String, section: SearchSectionType) = SearchResult(
            title = query,
            highlight = query,
            params = SearchParams(
                MOCK_ID, null, null, null, null, null, null, null, null, null, null,
                null, null, null, emptyList(), null, null
            ),
            picture = "",
            chips = emptyList(),
            sourceType = null,
            section = section
        )
    }
}
