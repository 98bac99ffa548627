/*
 * Pagination metadata for measurement records. The JSON key last_page lands in pages. page and
 * pages are declared non-null, unlike total and lastItemId.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordsMetaResponseDto(
    @SerializedName("total") val total: Int?,
    @SerializedName("page") val page: Int,
    @SerializedName("last_page") val pages: Int,
    @SerializedName("last_item_id") val lastItemId: Int?,
)
