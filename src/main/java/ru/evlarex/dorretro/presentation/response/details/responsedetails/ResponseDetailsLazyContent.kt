/*
 * Builds the lazy list items of the response details screen. Two fixed items come first, then for
 * each comment a header chosen by responder type, its replies and an optional reply row. It is
 * passed as the LazyListScope content lambda, so invoke runs again each time that content is
 * rebuilt. Every item's content is a closure built from the constructor values, and content types
 * let the list reuse item layouts between items of the same kind.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * The LazyColumn content of the response details screen: the response header, the comments title,
 * then every comment with its replies (a single preview item when there are more than 3 replies)
 * and, for a non-telemed viewer and a comment with an id, the reply row.
 */
internal class ResponseDetailsLazyContent(
    private val response: ResponseUiModel,
    private val startDestination: PatientStartDestination,
    private val onCommentClick: (Int?) -> Unit,
    private val onSendReply: (Int?, Int?) -> Unit,
    private val onAuthorClick: (Int?) -> Unit,
    private val onLinkClick: (String?) -> Unit,
    private val onBack: () -> Unit,
    private val onRetry: (ResponseUiModel) -> Unit,
    private val onCommentLike: (ResponseDetailType, Int?) -> Unit,
    private val commentDraft: String,
    private val onLeaveComment: (CommentUiModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            contentType = ResponseDetailsContentType.ResponseDetails,
            content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x1(response, startDestination, onCommentClick, onSendReply, onAuthorClick, onLinkClick, onBack, onRetry),
        )

        scope.item(
            contentType = ResponseDetailsContentType.CommentsTitle,
            content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x2(response),
        )

        // Items come out in the order of response.comments, and each comment's replies and reply
        // row are added right after its header, so they stay next to each other in the list.
        response.comments.forEach { comment ->
            val commentsWithReplies = comment.commentsWithReplies
            val commentsWithRepliesSize = comment.commentsWithReplies.size
            val commentId = comment.id

            // A comment whose responder or responder type is null gets no header item, but its
            // replies and reply row below are still added.
            when (comment.responder?.type) {
                ResponderType.USER -> {
                    scope.item(
                        contentType = ResponseDetailsContentType.Comment,
                        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x3(comment, onCommentLike, onSendReply, startDestination),
                    )
                }

                ResponderType.DOCTOR -> {
                    scope.item(
                        contentType = ResponseDetailsContentType.DoctorComment,
                        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x4(comment),
                    )
                }

                ResponderType.CLINIC -> {
                    scope.item(
                        contentType = ResponseDetailsContentType.ClinicComment,
                        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x5(comment),
                    )
                }

                null -> {}
            }

            // With 4 or more entries, one item stands for all of them; for example, 5 replies give
            // a single Comment item. With 0 to 3 entries, each entry gets its own item, and 0
            // entries add none.
            if (commentsWithRepliesSize > 3) {
                scope.item(
                    contentType = ResponseDetailsContentType.Comment,
                    content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x6(comment, onCommentLike, onSendReply, startDestination),
                )

                // The reply row is left out for a TELEMED start destination and for a comment
                // without an id; in this branch the row also receives onLeaveComment.
                if (startDestination != PatientStartDestination.TELEMED && commentId != null) {
                    scope.item(
                        contentType = ResponseDetailsContentType.LeaveComment,
                        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x7(commentDraft, onCommentLike, comment, onLeaveComment),
                    )
                }
            } else {
                // A null key makes the list key these items by their position. The content type
                // closure is given ResponseDetailsLambdaDispatcher(0), which returns
                // ResponseDetailsContentType.Comment.
                scope.items(
                    count = commentsWithRepliesSize,
                    key = null,
                    contentType = ResponseDetailsScreenResponseDetailsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x2(ResponseDetailsLambdaDispatcher(0), commentsWithReplies),
                    itemContent = ResponseDetailsScreenResponseDetailsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x3(commentsWithReplies, onCommentLike, onSendReply, startDestination),
                )

                // Same condition as in the branch above, but this reply row is built without
                // onLeaveComment.
                if (startDestination != PatientStartDestination.TELEMED && commentId != null) {
                    scope.item(
                        contentType = ResponseDetailsContentType.LeaveComment,
                        content = ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x10(commentDraft, onCommentLike, comment),
                    )
                }
            }
        }
    }
}
