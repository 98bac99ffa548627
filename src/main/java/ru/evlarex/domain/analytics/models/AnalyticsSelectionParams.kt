/*
 * Holds the totals, share link and selection type reported for a selection screen.
 */
package ru.evlarex.domain.analytics.models

data class AnalyticsSelectionParams(
    val total: Int,
    val totalNear: Int,
    val totalFar: Int,
    val shareLink: String?,
    val shareLinkTitle: String?,
    val selectionType: String?,
) {

    /**
     * Builds params that carry only share link data: all three totals are 0 and selectionType is
     * null.
     */
    constructor(
        shareLink: String?,
        shareLinkTitle: String?,
    ) : this(
        total = 0,
        totalNear = 0,
        totalFar = 0,
        shareLink = shareLink,
        shareLinkTitle = shareLinkTitle,
        selectionType = null,
    )
}
