/*
 * A named psychology filter with a nullable list of grouped items and a nullable list of popular
 * id-name pairs.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

data class PsychologyFilterDto(
	@SerializedName("name") internal var name: String?,
	@SerializedName("items") internal var items: List<PsychologyFilterItemDto>?,
	@SerializedName("popular_items") internal var popularItems: List<IdWithNameDto>?,
)
