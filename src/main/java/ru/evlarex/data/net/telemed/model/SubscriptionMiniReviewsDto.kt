/*
 * Gson-parsed mini review items and a pagination flag, each null when absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionMiniReviewsDto(
    @SerializedName("items")
    val items: List<MiniReviewsItemDto>?,
    @SerializedName("show_pagination")
    val showPagination: Boolean?
)
