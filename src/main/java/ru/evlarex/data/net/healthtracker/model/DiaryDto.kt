/*
 * Gson model for one diary in a listing. Every field is nullable and defaults to null, so JSON
 * keys that are absent stay null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryDto(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("is_active")
	val isActive: Boolean? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("short_name")
	val shortName: String? = null,
	@field:SerializedName("icon")
	val icon: DiariesImageDto? = null,
	@field:SerializedName("is_suitable")
	val isSuitable: Boolean? = null
)
