/*
 * Handles an error from the landing data load: a NotFoundException closes the screen through the
 * view model's close event, and any other error replaces the UI state with an error state holding
 * that throwable.
 */
package ru.dorretro.feature.subscription.extended.landing

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingEvent

internal class ExtendedSubscriptionLandingViewModelLoadDataClosure4(
    private val viewModel: ExtendedSubscriptionLandingViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        if (error is NotFoundException) {
            viewModel.emit(ExtendedSubscriptionLandingEvent.Close)
        } else {
            viewModel.uiState.value = UiState.Error(error)
        }
    }
}
