/*
 * Filters each response emitted upstream down to the single comment or direct reply whose id
 * equals the given id, and forwards it downstream; a response with no match emits nothing.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel

internal class CommentByIdCollector(
  private val collector: FlowCollector<CommentUiModel>,
  private val id: Int?,
) : FlowCollector<ResponseUiModel> {
  override suspend fun emit(value: ResponseUiModel) {
    var foundComment: CommentUiModel? = null
    val comments = value.comments.iterator()
    // Stops at the first top-level comment where it or one of its direct replies matches, and
    // deeper replies are never searched.
    while (comments.hasNext() && foundComment == null) {
      val comment = comments.next()
      if (comment.id == id) {
        foundComment = comment
      }
      // A matching reply takes precedence over its parent comment
      val reply = comment.replies.find { it.id == id }
      if (reply != null) {
        foundComment = reply
      }
    }
    if (foundComment != null) {
      collector.emit(foundComment)
    }
  }
}
