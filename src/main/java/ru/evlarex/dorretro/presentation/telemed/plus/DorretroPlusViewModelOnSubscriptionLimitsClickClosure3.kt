/*
 * Resets the subscription limits loadingState to false, undoing
 * DorretroPlusViewModelOnSubscriptionLimitsClickClosure, so the flag clears whether cause is null
 * or holds an error.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SubscriptionLimits

internal class DorretroPlusViewModelOnSubscriptionLimitsClickClosure3(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<SubscriptionLimits?>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SubscriptionLimits?>>, cause: Throwable?) {
        viewModel.plusState.subscriptionLimitsState.loadingState.value = false
    }
}
