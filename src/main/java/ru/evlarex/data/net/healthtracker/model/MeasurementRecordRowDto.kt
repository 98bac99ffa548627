/*
 * Gson-mapped row pairing a nullable diary_profile_id with its nullable list of cells.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordRowDto(
    @SerializedName("diary_profile_id") val diaryProfileId: Int?,
    @SerializedName("cells") val cells: List<MeasurementRecordCellDto>?,
)
