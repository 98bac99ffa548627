/*
 * Gson model of a comment with its responder, text, parent id and replies of the same type.
 * created_at is kept as a raw string in publishedAt.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class CommentDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("responder")
    val responder: ResponderDto?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("replies")
    val replies: List<CommentDto>?,
    @SerializedName("created_at")
    val publishedAt: String?,
)
