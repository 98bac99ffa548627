/*
 * Request body pairing a related id with one answer payload under "data".
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryProfileAnswerRequestDto(
    @SerializedName("related_id") private val id: Int,
    @SerializedName("data") private val data: DiaryProfileAnswerDataDto
)
