/*
 * One page of FAQ entries with the current page, the page count and the item total, where any
 * field may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PagedFaqDto(
    @SerializedName("page") val page: Int?,
    @SerializedName("pages") val pages: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("faqs") val faqs: List<FaqDto>?,
)
