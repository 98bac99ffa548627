/*
 * Builds the lazy-list items for one comment thread, in a fixed order: an optional header, then
 * one item per reply, then an optional leave-comment item. The header's content type and
 * composable are chosen from the responder type through a switch mapping. Replies share the action
 * callbacks and state, and take their content type from a selector.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

class AllCommentsLazyListContent(private val onCommentAction: Function2<Int?, String?, Unit>, private val onLeaveCommentAction: Function2<Int?, ResponderType, Unit>, private val state: AllCommentsStateImpl, private val comment: CommentUiModel) : Function1<LazyListScope, Unit> {
  override operator fun invoke(scope: LazyListScope) {
    val responderType = comment.responder?.type
    // No header item when the comment has no responder
    when (if (responderType == null) -1 else AllCommentsScreenKtAllCommentsScaffold2WhenMappings.EnumSwitchMapping0[responderType.ordinal]) {
      -1 -> Unit
      // Only mapping value 1 gets a header closure that receives both action callbacks and the
      // state; doctor and clinic headers receive just the comment.
      1 -> {
        val contentType = AllCommentsContentType.Comment
        scope.item(contentType = contentType, content = AllCommentsScreenAllCommentsScaffoldClosure2x1x1x1(onCommentAction, onLeaveCommentAction, state, comment))
      }
      2 -> {
        val contentType = AllCommentsContentType.DoctorComment
        scope.item(contentType = contentType, content = AllCommentsScreenAllCommentsScaffoldClosure2x1x1x2(comment))
      }
      3 -> {
        val contentType = AllCommentsContentType.ClinicComment
        scope.item(contentType = contentType, content = AllCommentsScreenAllCommentsScaffoldClosure2x1x1x3(comment))
      }
      else -> throw NoWhenBranchMatchedException()
    }
    // The selector returns Comment for every reply, so all reply items share one content type.
    val contentTypeSelector = CommentContentTypeSelector()
    val items = comment.replies
    // Keys are null, so replies are identified by position; the size comes from the replies list
    // given to the item closure.
    scope.items(
      items.size,
      null,
      AllCommentsScreenAllCommentsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x2(contentTypeSelector, items),
      AllCommentsScreenAllCommentsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x3(items, onCommentAction, onLeaveCommentAction, state)
    )
    // The leave-comment item comes after all replies, and only when the start destination is not
    // TELEMED and the comment has an id.
    if (state.startDestination != PatientStartDestination.TELEMED && comment.id != null) {
      val contentType = AllCommentsContentType.LeaveComment
      scope.item(contentType = contentType, content = AllCommentsScreenAllCommentsScaffoldClosure2x1x1x6(state, onCommentAction, comment))
    }
  }

}
