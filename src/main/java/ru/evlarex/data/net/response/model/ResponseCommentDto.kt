package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

/**
 * A comment sent to a response; parentId names the comment it answers, if any.
 */
data class ResponseCommentDto(
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("text") val text: String,
)
