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
                // totalQuestions is passed for both the finished and the total questions.
                val event = QuizAnalytics.createClose(
                    viewModel.quizId,
                    analyticsParams.quizTitle,
                    analyticsParams.activeScreen,
                    analyticsParams.totalQuestions,
                    analyticsParams.totalQuestions,
                    analyticsParams.reachedText,
                    analyticsParams.popularLinksCount,
                    analyticsParams.cardPosition
                )
                // The close event is logged before navigating, while the fragment and its view
                // model are still reachable.
                viewModel.analyticsLogger.logEvent(event)
                // If popBackStack() pops nothing, the result screen is the root, so the activity is
                // finished.
                if (!fragment.findNavController().popBackStack()) fragment.activity?.finish()
            }
            1 -> {
                if (!fragment.findNavController().popBackStack()) fragment.activity?.finish()
            }
            else -> {
                val viewModel = fragment.viewModel
                val analyticsParams = viewModel.analyticsParams
                val event =
                    ShareButtonAnalytics.fromQuiz(analyticsParams.quizTitle, viewModel.quizId, analyticsParams.activeScreen)
                viewModel.analyticsLogger.logEvent(event)
                // share may be null (the button is hidden then); its link and title go to shareText.
                fragment.viewModel.share?.let { IntentUtils.shareText(fragment.requireContext(), it.link, it.title) }
            }
        }
    }
}
