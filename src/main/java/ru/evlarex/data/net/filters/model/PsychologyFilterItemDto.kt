/*
 * A named group inside a psychology filter, holding its selectable sub items as id-name pairs.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

data class PsychologyFilterItemDto(
	@SerializedName("name") internal var name: String?,
	@SerializedName("sub_items") internal var subItems: List<IdWithNameDto>?,
)
