/*
 * Handles each home sections load result. On success it starts or cancels the promocode banner
 * timer, clears refreshing, switches to content, publishes the data and stops the loading trace.
 * On failure it logs the error, switches to the error state, stores the error and stops the trace
 * with an error message.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.performance.TraceName
import timber.log.Timber

internal class HomeViewModelLoadSectionsClosure4(
    private val viewModel: HomeViewModel,
) : suspend (Result<HomeSectionsData>) -> Unit {
    override suspend fun invoke(result: Result<HomeSectionsData>) {
        result.onSuccess { data ->
            // The subscription banner timer runs only while a banner of a timed kind is shown.
            data.subscriptionBanner?.let { banner ->
                if (banner.name != BannerName.NEW_USER_100_POINT_LVL_2) {
                    viewModel.promocodeTimer.start(
                        seconds = banner.timer?.secondsUntilEnd(),
                        onFinish = viewModel::onBannerTimerFinish,
                        action = HomeCallbackDispatcher(1, viewModel),
                    )
                } else {
                    viewModel.promocodeTimer.cancel()
                }
            } ?: viewModel.promocodeTimer.cancel()
            // Only the success branch clears refreshing; the failure branch leaves it as it was.
            viewModel.isRefreshing.value = false
            viewModel.contentState.value = ContentState.CONTENT
            viewModel.sectionsData.value = data
            viewModel.performanceMonitoring.stopTrace(traceName = TraceName.HomeScreenLoading)
        }.onFailure { t ->
            Timber.d(t)
            viewModel.contentState.value = ContentState.ERROR
            viewModel.sectionsError.value = t
            viewModel.performanceMonitoring.stopTraceWithError(
                traceName = TraceName.HomeScreenLoading,
                message = "home_sections_data_error",
            )
        }
    }
}
