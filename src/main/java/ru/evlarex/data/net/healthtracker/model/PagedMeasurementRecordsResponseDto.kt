/*
 * One page of measurement rows plus its metadata. The JSON key items lands in rows, and both
 * fields are nullable.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class PagedMeasurementRecordsResponseDto(
    @SerializedName("items") val rows: List<MeasurementRecordRowDto>?,
    @SerializedName("meta") val meta: MeasurementRecordsMetaResponseDto?,
)
