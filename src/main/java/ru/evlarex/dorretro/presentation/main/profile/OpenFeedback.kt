package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput

/**
 * Logs the feedback click and opens app feedback in requests or navigator mode.
 */
internal class OpenFeedback(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analytics.sendEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "feedback"),
            ),
        )
        fragment.requireContext().let { context ->
            context.startActivity(
                AppFeedbackActivity.newIntent(
                    context = context,
                    input = AppFeedbackInput.RequestsOrNavigator(
                        showRequest = fragment.viewModel.profileStateCopy.value?.feedbackData
                            ?.let { feedback ->
                                feedback.daysBetweenOpenings > 0
                            },
                    ),
                    null,
                ),
            )
        }
    }
}
