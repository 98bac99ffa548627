/*
 * Receives the latest points, feedback params, in-app model and enabled flag. It stores them on
 * the view model before posting, with enabled kept as isInAppShown, so those fields match what the
 * banner event carries. postValue lets this run off the main thread, but if several values are
 * posted before delivery, observers see only the last one.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.Event
import ru.evlarex.domain.points.model.Points
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class NewFeedbackViewModelLoadDataClosure(
    val viewModel: NewFeedbackViewModel,
) : suspend (Points, NewFeedbackParams?, InAppUiModel?, Boolean) -> Unit {

    override suspend fun invoke(
        points: Points,
        newFeedbackParams: NewFeedbackParams?,
        inAppModel: InAppUiModel?,
        enabled: Boolean,
    ) {
        viewModel.latestPoints = points
        viewModel.inAppUiModel = inAppModel
        viewModel.isInAppShown = enabled
        // The event combines the fresh points and the newFeedbackParams, which may be null, with
        // values already held on the view model.
        viewModel.bannerLiveData.postValue(
            Event(
                CreateNewFeedbackParams(
                    points,
                    newFeedbackParams,
                    viewModel.flowSource,
                    viewModel.afterRatingId,
                    viewModel.afterBooking,
                    viewModel.analyticsParams,
                    viewModel.ratingValue,
                    viewModel.idWithName,
                    viewModel.showAfterRatingBanner,
                ),
            ),
        )
    }
}
