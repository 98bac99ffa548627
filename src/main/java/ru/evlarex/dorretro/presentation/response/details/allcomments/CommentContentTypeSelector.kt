/*
 * Gives every reply the Comment content type, whatever the reply holds.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

class CommentContentTypeSelector : Function1<CommentUiModel, AllCommentsContentType> {
  override operator fun invoke(it: CommentUiModel): AllCommentsContentType = AllCommentsContentType.Comment
}
