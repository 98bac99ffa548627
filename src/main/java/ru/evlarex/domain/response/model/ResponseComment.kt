/*
 * Comment text aimed at responseId, with an optional parentId; SendCommentUseCase takes it as its
 * parameter.
 */
package ru.evlarex.domain.response.model

data class ResponseComment(
    val responseId: Int,
    val text: String,
    val parentId: Int?,
)
