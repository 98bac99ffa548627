/*
 * Gson reads the links array into PopularLinkDto items, which toPopularLinks then converts one by
 * one.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.popular.model.PopularLinkDto

data class PopularLinkResponseDto(
    @SerializedName(value = "links")
    val links: List<PopularLinkDto>
)
