/*
 * Maps the two listing filter values between their wire strings and the domain enum; Gson reads
 * the SerializedName strings, and toString returns that same string.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.filters.model.ListingFilter

public enum class ApiListingFilter(public val value: String) {
	@SerializedName("high_rating") HIGH_RATING("high_rating"),
	@SerializedName("today_and_tomorrow") TODAY_AND_TOMORROW("today_and_tomorrow");

	override fun toString(): String = value

	public fun toDomain(): ListingFilter = when (this) {
		HIGH_RATING -> ListingFilter.HIGH_RATING
		TODAY_AND_TOMORROW -> ListingFilter.TODAY_AND_TOMORROW
	}
}
