/*
 * One numbered, labelled level of a pain scale, where either field may be null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormEntityPainScaleLevelDto(
   @SerializedName("value") var value: Int?,
   @SerializedName("text") var text: String?,
)
