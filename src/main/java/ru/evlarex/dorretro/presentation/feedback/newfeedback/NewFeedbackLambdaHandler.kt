package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.quiz.model.QuizPreview

/**
 * Merged (index, item) -> Any lambda used as a lazy list's item key; kind picks the body.
 * Kind 26: the group quizzes of the newest articles list are keyed by quiz id.
 */
class NewFeedbackLambdaHandler(private val kind: Int) : (Int, Any?) -> Any {
    override fun invoke(index: Int, item: Any?): Any = when (kind) {
        26 -> (item as QuizPreview).id
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
