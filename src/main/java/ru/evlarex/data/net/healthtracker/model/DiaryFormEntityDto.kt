/*
 * Describes one diary form entity as received over the network, where Gson fills each field from
 * its snake_case JSON key and leaves missing keys null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormEntityDto(
   @SerializedName("related_id") val relatedId: Int?,
   @SerializedName("type") val type: DiaryFormEntityTypeDto?,
   @SerializedName("options") val options: List<DiaryFormOptionDto>?,
   @SerializedName("meta") val meta: DiaryFormEntityMetaDto?,
   @SerializedName("tags") val tags: List<DiaryFormTagDto>?,
   @SerializedName("instruction") val instruction: DiaryFormInstructionDto?,
)
