/*
 * Wraps the top-level navigator category list, which is null when the key is missing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class NavigatorResponseDto(
    @SerializedName("navigator")
    val navigator: List<NavigatorCategoryDataDto>?
)
