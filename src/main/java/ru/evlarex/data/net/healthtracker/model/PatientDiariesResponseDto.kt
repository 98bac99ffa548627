/*
 * Wraps the items array of DiaryDto entries; items is null if the response omits the key.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class PatientDiariesResponseDto(
    @SerializedName("items") val items: List<DiaryDto>?,
)
