/*
 * One titled text section of an instruction with optional attached images, where every field may
 * be null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormInstructionBlockDto(
   @SerializedName("id") var id: Int?,
   @SerializedName("title") var title: String?,
   @SerializedName("text") var text: String?,
   @SerializedName("files") var files: List<DiariesImageDto>?,
)
