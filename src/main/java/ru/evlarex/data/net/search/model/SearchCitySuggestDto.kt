/*
 * Gson model of a city suggestion: a flag saying whether to change city, plus an optional CityDto.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CityDto

data class SearchCitySuggestDto(
    @SerializedName("change_city")
    val changeCity: Boolean,
    @SerializedName("city")
    val city: CityDto?
)
