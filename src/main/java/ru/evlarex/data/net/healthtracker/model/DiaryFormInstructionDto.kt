/*
 * An instruction with its own id, title and text, split further into blocks kept in their JSON
 * array order.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormInstructionDto(
   @SerializedName("id") var id: Int?,
   @SerializedName("text") var text: String?,
   @SerializedName("title") var title: String?,
   @SerializedName("blocks") var blocks: List<DiaryFormInstructionBlockDto>?,
)
