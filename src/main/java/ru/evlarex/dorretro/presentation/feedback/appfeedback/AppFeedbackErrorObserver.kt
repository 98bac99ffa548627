package ru.evlarex.dorretro.presentation.feedback.appfeedback

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Shows a failed load of [AppFeedbackMainViewModel] in the activity's error view; both retry
 * buttons load again.
 */
class AppFeedbackErrorObserver(
    private val activity: AppFeedbackActivity,
    private val viewModel: AppFeedbackMainViewModel,
) : (Event<Throwable>) -> Unit {
    override fun invoke(event: Event<Throwable>) {
        UniversalErrorHandler.showErrorViewWithDefaults(
            view = activity.binding.errorView,
            event = event,
            onClickNoInternetAction = viewModel::loadHistory,
            onClickNoServerAction = viewModel::loadHistory,
        )
    }
}
