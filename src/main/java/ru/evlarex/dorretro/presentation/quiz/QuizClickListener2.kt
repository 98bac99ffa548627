/*
 * Runs one of three click actions, chosen by type, and casts target and payload to the types that
 * branch expects, so a mismatched pair fails with ClassCastException only when clicked. Type 0
 * logs a share-button analytics event from the QuizFragment's view model and then shares the
 * QuizShare link and title as text. Every other type passes the current answer of a multi-choice
 * step's answer group to the view holder's listener.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.View
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.dorretro.databinding.ItemQuizStepMultiImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepMultiNoImageBinding
import ru.dorretro.core.ui.utils.IntentUtils

// Click handlers for the share button and multi-choice steps, selected by [type]
internal class QuizClickListener2(
    private val type: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as QuizFragment
                val model = fragment.viewModel
                val title = model.quizTitle
                val screen = model.analyticsParams.activeScreen
                val event = ShareButtonAnalytics.fromQuiz(title, model.quizId, screen)

                // The analytics event is logged before the share intent is started.
                model.analyticsLogger.logEvent(event)

                val context = fragment.requireContext()
                val quizShare = payload as QuizShare
                IntentUtils.shareText(context, quizShare.link, quizShare.title)
            }

            1 -> {
                val holder = target as QuizStepAdapter.MultiDarkViewHolder
                val binding = payload as ItemQuizStepMultiNoImageBinding
                holder.listener.onAnswerChanged(binding.clgAnswers.answer)
            }

            else -> {
                // Reached for every type other than 0 and 1, and expects the image layout binding
                // with the light holder.
                val holder = target as QuizStepAdapter.MultiLightViewHolder
                val binding = payload as ItemQuizStepMultiImageBinding
                holder.listener.onAnswerChanged(binding.clgAnswers.answer)
            }
        }
    }
}
