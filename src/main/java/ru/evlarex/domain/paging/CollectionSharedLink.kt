/*
 * Holds a shareable collection link with optional counts and flags, and is attached to paged data
 * as additional info. withEventParams returns a copy whose firstPageEventParams is the given map,
 * with all other fields kept.
 */
package ru.evlarex.domain.paging

data class CollectionSharedLink(
    val link: String,
    val selectionType: String? = null,
    val total: Int? = null,
    val totalNear: Int? = null,
    val totalNearPremium: Int? = null,
    val totalFar: Int? = null,
    val totalFarGoodRating: Int? = null,
    val firstPageEventParams: Map<String, Any?>? = null,
    val hasHigherEducation: Boolean? = null,
) : PagedAdditionalInfo {

    companion object {
        fun withEventParams(
            link: CollectionSharedLink,
            map: MutableMap<String, Any?>,
        ): CollectionSharedLink =
            link.copy(firstPageEventParams = map)
    }
}
