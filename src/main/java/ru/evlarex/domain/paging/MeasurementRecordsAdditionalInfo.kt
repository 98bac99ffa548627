package ru.evlarex.domain.paging

/**
 * Extra info attached to a page of diary measurement records: the id of its last record, from
 * which the next page is requested.
 */
data class MeasurementRecordsAdditionalInfo(
    val lastItemId: Int?,
) : PagedAdditionalInfo
