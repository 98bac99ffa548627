/*
 * Logs a feedback click and opens the app feedback activity. Whether the requests view is shown
 * depends on the feedback case count of the loaded profile.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput

internal class OpenFeedback(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "feedback"),
            ),
        )
        fragment.requireContext().let { context ->
            context.startActivity(
                AppFeedbackActivity.createIntent(
                    context = context,
                    input = AppFeedbackInput.RequestsOrNavigator(
                        showRequest = fragment.viewModel.profileState.data?.feedbackData
                            ?.let { feedback ->
                                feedback.casesCount > 0
                            },
                    ),
                    data = null,
                ),
            )
        }
    }
}
