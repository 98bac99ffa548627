/*
 * Gson model for one target group comment; any missing JSON key leaves its field null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffsTargetGroupCommentDto(
    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("sort")
    val sort: Int? = null,
)
