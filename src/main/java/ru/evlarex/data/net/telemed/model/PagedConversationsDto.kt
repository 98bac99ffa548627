/*
 * One page of conversations: page is the current page number, pages the page count, and total the
 * number of items, with a flag for showing renew advice; every field may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PagedConversationsDto(
    @SerializedName("page") val page: Int?,
    @SerializedName("pages") val pages: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("should_show_renew_advice") val shouldShowRenewAdvice: Boolean?,
    @SerializedName("conversations") val conversations: List<ConversationDto>?,
)
