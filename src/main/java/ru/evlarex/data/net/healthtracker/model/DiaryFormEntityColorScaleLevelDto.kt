/*
 * Gson model for one level of a colour scale on a form entity, pairing a numeric value with its
 * colour and text.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

data class DiaryFormEntityColorScaleLevelDto(
	@field:SerializedName("color")
	val color: ColorDto? = null,
	@field:SerializedName("value")
	val value: Int? = null,
	@field:SerializedName("text")
	val text: String? = null
)
