/*
 * Gson model for a diary form with its name, short name and icon. Categories is a nullable list
 * whose items may also be null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormDto(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("short_name")
	val shortName: String? = null,
	@field:SerializedName("icon")
	val icon: DiariesImageDto? = null,
	@field:SerializedName("categories")
	val categories: List<DiaryFormCategoryDto?>? = null
)
