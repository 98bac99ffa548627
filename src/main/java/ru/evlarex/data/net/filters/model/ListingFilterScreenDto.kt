/*
 * One filter screen entry from the backend; name and required may both be null.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class ListingFilterScreenDto(
	@SerializedName("name") internal var name: ApiListingFilterScreen?,
	@SerializedName("required") internal var required: Boolean?,
)
