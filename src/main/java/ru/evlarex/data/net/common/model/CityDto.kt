/*
 * Gson model of a city as the API sends it. Every field is nullable, so missing JSON keys arrive
 * as null. toCityResult turns it into the domain CityResult, and the tab bar type is read as an
 * ApiTabBarType.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.user.model.ApiTabBarType

data class CityDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("is_primary") val isPrimary: Boolean?,
    @SerializedName("is_big_city") val isBigCity: Boolean?,
    @SerializedName("without_coords") val withoutCoords: Boolean?,
    @SerializedName("tab_bar_type") val tabBarType: ApiTabBarType?,
    @SerializedName("town_suggests") val townSuggests: String?,
    @SerializedName("town_name") val townName: String?,
    @SerializedName("town_id") val townId: Int?,
)
