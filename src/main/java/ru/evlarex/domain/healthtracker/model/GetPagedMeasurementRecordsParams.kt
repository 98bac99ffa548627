/*
 * Requests one page of a diary's measurement records, where lastItemId may be null.
 */
package ru.evlarex.domain.healthtracker.model

data class GetPagedMeasurementRecordsParams(
    val healthTrackerId: Int,
    val diaryId: Int,
    val page: Int,
    val perPage: Int,
    val lastItemId: Int?
)
