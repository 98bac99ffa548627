/*
 * Sets the subscription limits loadingState to true; the collector is unused, and
 * DorretroPlusViewModelOnSubscriptionLimitsClickClosure3 sets the same flag back to false.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SubscriptionLimits

internal class DorretroPlusViewModelOnSubscriptionLimitsClickClosure(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<SubscriptionLimits?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SubscriptionLimits?>>) {
        viewModel.plusState.subscriptionLimitsState.loadingState.value = true
    }
}
