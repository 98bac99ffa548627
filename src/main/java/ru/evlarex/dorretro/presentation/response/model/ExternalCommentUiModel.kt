/*
 * A comment item with an id, responder, text and createdAgo, all nullable and shaped like
 * InternalCommentUiModel.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class ExternalCommentUiModel(
    val id: Int? = null,
    val responder: String? = null,
    val text: String? = null,
    val createdAgo: String? = null,
) : ResponseUiModel
