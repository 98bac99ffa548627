/*
 * One placement's id and count; total defaults to null when omitted.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class PlacementTotalDto(
	@SerializedName("id") internal var id: Int?,
	@SerializedName("total") internal var total: Int? = null,
)
