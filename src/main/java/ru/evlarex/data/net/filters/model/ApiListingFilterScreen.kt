/*
 * Lists the filter screens the backend can name and turns each into a domain ListingFilterScreen,
 * pairing a screen type with a caller-supplied required flag.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.filters.model.ListingFilterScreen
import ru.evlarex.domain.filters.model.ListingFilterScreenType

public enum class ApiListingFilterScreen(public val value: String) {
	@SerializedName("location") LOCATION("location"),
	@SerializedName("date_time") DATE_TIME("date_time"),
	@SerializedName("price") PRICE("price");

	override fun toString(): String = value

	/**
	 * LOCATION becomes GEOLOCATION and DATE_TIME becomes DATE_AND_TIME; required is passed through
	 * unchanged.
	 */
	public fun toDomain(required: Boolean): ListingFilterScreen = when (this) {
		LOCATION -> ListingFilterScreen(ListingFilterScreenType.GEOLOCATION, required)
		DATE_TIME -> ListingFilterScreen(ListingFilterScreenType.DATE_AND_TIME, required)
		PRICE -> ListingFilterScreen(ListingFilterScreenType.PRICE, required)
	}
}
