/*
 * Gson request body that wraps the profile answers under the answers key.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class CreateDiaryProfileRequestDto(
	@SerializedName("answers")
	val answers: List<DiaryProfileAnswerRequestDto>
)
