/*
 * Gson model pairing a diary id with its is_active flag.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class ChosenDiaryDto(
	@SerializedName("id")
	val id: Int,
	@SerializedName("is_active")
	val isActive: Boolean
)
