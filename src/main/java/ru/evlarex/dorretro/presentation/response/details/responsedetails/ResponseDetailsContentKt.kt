package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentsTitleContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetails
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsCommentClinic
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsCommentDoctor
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsLeaveComment
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * The list of the response details screen: the response, the comments title, then every comment
 * with its replies (only the latest one, opening all of them, when there are more than 3)
 * and, for a non-telemed viewer and a comment with an id, the reply row with the user's avatar.
 */
internal fun LazyListScope.responseDetailsContent(
    response: ResponseUiModel,
    startDestination: PatientStartDestination,
    onStatusClick: (ResponseUiModel) -> Unit,
    onAuthorClick: (Int?, ResponderType) -> Unit,
    onDoctorClick: (Int?) -> Unit,
    onClinicClick: (Int?) -> Unit,
    onLikeClick: () -> Unit,
    onEditResponseClick: (ResponseUiModel) -> Unit,
    onLeaveCommentClick: (Int?, String?) -> Unit,
    userAvatar: String,
    onShowMoreRepliesClick: (Int?) -> Unit,
) {
    val showCommentActions = startDestination != PatientStartDestination.TELEMED

    item(contentType = ResponseDetailsContentType.ResponseDetails) {
        ResponseDetails(
            response = response,
            startDestination = startDestination,
            onStatusClick = onStatusClick,
            // The response's author is always a user.
            onAuthorClick = { author, _ -> onAuthorClick(author.id, ResponderType.USER) },
            onDoctorClick = { doctor -> onDoctorClick(doctor.id) },
            onClinicClick = { clinic -> onClinicClick(clinic.id) },
            onLikeClick = onLikeClick,
            onEditResponseClick = onEditResponseClick,
        )
    }

    item(contentType = ResponseDetailsContentType.CommentsTitle) {
        CommentsTitleContent(
            commentsCount = response.commentsCount,
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
        )
    }

    response.comments.forEach { comment ->
        // A tap on a commenter opens the profile of the responder's type.
        val onCommentAuthorClick: (CommentUiModel) -> Unit = { commented ->
            commented.responder?.type?.let { type -> onAuthorClick(commented.responder.id, type) }
        }
        when (comment.responder?.type) {
            ResponderType.USER -> item(contentType = ResponseDetailsContentType.Comment) {
                CommentContent(
                    comment = comment,
                    onReplyClick = { id, name -> onLeaveCommentClick(id, name) },
                    onAuthorClick = { _, _ -> onCommentAuthorClick(comment) },
                    showActions = showCommentActions,
                )
            }

            ResponderType.DOCTOR -> item(contentType = ResponseDetailsContentType.DoctorComment) {
                ResponseDetailsCommentDoctor(
                    comment = comment,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                )
            }

            ResponderType.CLINIC -> item(contentType = ResponseDetailsContentType.ClinicComment) {
                ResponseDetailsCommentClinic(
                    comment = comment,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                )
            }

            // A comment with no responder type gets no item of its own; its replies still follow.
            null -> {}
        }

        // With more than 3 replies only the latest is shown; a tap on it opens all of them on the
        // all-comments screen.
        val isCollapsed = comment.replies.size > 3
        val replies = if (isCollapsed) listOf(comment.replies.last()) else comment.replies
        items(replies, contentType = { ResponseDetailsContentType.Comment }) { reply ->
            CommentContent(
                comment = reply,
                onReplyClick = { _, name -> onLeaveCommentClick(comment.id, name) },
                onAuthorClick = { _, _ -> onCommentAuthorClick(reply) },
                modifier = if (isCollapsed) Modifier.clickable { onShowMoreRepliesClick(comment.id) } else Modifier,
                showActions = showCommentActions,
                compact = true,
            )
        }

        if (showCommentActions && comment.id != null) {
            item(contentType = ResponseDetailsContentType.LeaveComment) {
                ResponseDetailsLeaveComment(
                    imageUrl = userAvatar,
                    onLeaveCommentClick = { onLeaveCommentClick(comment.id, comment.responder?.userName) },
                )
            }
        }
    }
}
