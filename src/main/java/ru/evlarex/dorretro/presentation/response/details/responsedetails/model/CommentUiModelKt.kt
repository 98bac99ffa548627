/*
 * Converts a domain Comment and, recursively, every reply under it into CommentUiModel. A null
 * responder stays null, and the recursion goes as deep as the replies are nested.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import ru.evlarex.domain.response.clinicordoctor.model.Comment

fun Comment.toCommentUiModel(): CommentUiModel {
    return CommentUiModel(
        id = id,
        responder = responder?.toUi(),
        text = text,
        parentId = parentId,
        publishedAt = publishedAt,
        replies = replies.map { it.toCommentUiModel() }
    )
}
