/*
 * Gson model for a named category of a diary form, holding its form entities.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormCategoryDto(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("entities")
	val entities: List<DiaryFormEntityDto>? = null
)
