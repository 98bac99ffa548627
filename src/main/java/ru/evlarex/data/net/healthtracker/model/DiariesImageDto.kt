/*
 * Gson model for a diary image, with its id, url and content type, all nullable.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiariesImageDto(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("url")
	val url: String? = null,
	@field:SerializedName("content_type")
	val contentType: String? = null
)
