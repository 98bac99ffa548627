/*
 * Handles a flow failure by storing the throwable in an error UI state on the view model's
 * management state, emitting nothing to the collector.
 */
package ru.dorretro.feature.subscription.manage

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class SubscriptionViewModelLoadDataClosure2(
    private val viewModel: SubscriptionViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.managementState.uiState = UiState.Error(error)
    }
}
