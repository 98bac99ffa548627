package ru.evlarex.dorretro.presentation.quiz

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.analytics.models.events.QuizAnalytics
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * Kind 0 is close with analytics, kind 1 is close without it, any other kind is share.
 */
class QuizResultClickListener(val fragment: QuizResultFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val analyticsParams = viewModel.analyticsParams
                // quizType is passed for two consecutive parameters of createClose.
                val event = QuizAnalytics.createClose(
                    viewModel.quizId,
                    analyticsParams.screenName,
                    analyticsParams.quizTitle,
                    analyticsParams.quizType,
                    analyticsParams.quizType,
                    analyticsParams.resultText,
                    analyticsParams.score,
                    analyticsParams.maxScore
                )
                // The close event is logged before navigating, while the fragment and its view
                // model are still reachable.
                viewModel.analyticsLogger.logEvent(event)
                // If h() pops nothing, the result screen is the root, so the activity is finished.
                if (!fragment.findNavController().h()) fragment.activity?.finish()
            }
            1 -> {
                if (!fragment.findNavController().h()) fragment.activity?.finish()
            }
            else -> {
                val viewModel = fragment.viewModel
                val analyticsParams = viewModel.analyticsParams
                val event = ShareButtonAnalytics.fromQuiz(analyticsParams.screenName, viewModel.quizId, analyticsParams.quizTitle)
                viewModel.analyticsLogger.logEvent(event)
                // share may be null; null url and title are passed straight to shareText.
                IntentUtils.shareText(fragment.requireContext(), fragment.viewModel.share?.url, fragment.viewModel.share?.title)
            }
        }
    }
}
