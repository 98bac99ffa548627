/*
 * Request body that carries the answers list. The list is non-null, so the answers key is always
 * sent.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class UpdateDiaryProfileRequestDto(
    @SerializedName("answers") val answers: List<DiaryProfileAnswerRequestDto>,
)
