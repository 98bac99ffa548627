/*
 * Gson page of city search results with page, pages and total counters and an informer flag. Every
 * field is nullable, so callers must handle absence.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CityDto

data class SearchPagedResponseCities(
    @SerializedName("cities")
    val cities: List<CityDto>?,
    @SerializedName("is_need_show_informer")
    val isNeedShowInformer: Boolean?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("total")
    val total: Int?
)
