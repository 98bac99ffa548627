package common

import ru.dorretro.feature.telemed.symptomator.questions.model.CommentValidity
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState

/**
 * The derived-state calculations of a [QuestionsAnswerCommentState]; [index] selects which one:
 * 0 the validity of the comment, 1 whether it is too long, 2 whether it is empty, 3 whether it is
 * in error (empty or too long).
 */
class AppointmentPatientsUpdateScope(
    private val state: QuestionsAnswerCommentState,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            val comment = state.comment
            when {
                comment.isBlank() -> CommentValidity.EMPTY
                comment.length > COMMENT_MAX_LENGTH -> CommentValidity.OVERFLOW
                else -> CommentValidity.NO_ERROR
            }
        }
        1 -> state.commentValidity() == CommentValidity.OVERFLOW
        2 -> state.commentValidity() == CommentValidity.EMPTY
        else -> state.commentValidity() != CommentValidity.NO_ERROR
    }

    private companion object {
        /** The longest comment an answer takes, in characters. */
        const val COMMENT_MAX_LENGTH = 500
    }
}
