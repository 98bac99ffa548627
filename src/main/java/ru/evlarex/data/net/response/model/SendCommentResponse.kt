/*
 * Body carrying one CommentDto under the comment key, returned when a comment is sent.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CommentDto

data class SendCommentResponse(
    @SerializedName("comment")
    val comment: CommentDto
)
