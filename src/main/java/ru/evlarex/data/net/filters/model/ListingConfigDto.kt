/*
 * Gson model of the listing setup, holding the sort field, quick filters and filter screens, all
 * typed non-nullable unlike the sibling DTOs.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiSearchSortField

data class ListingConfigDto(
	@SerializedName("sorting") internal var sorting: ApiSearchSortField,
	@SerializedName("filters") internal var filters: List<ApiListingFilter>,
	@SerializedName("filter_screens") internal var filterScreens: List<ListingFilterScreenDto>
)
