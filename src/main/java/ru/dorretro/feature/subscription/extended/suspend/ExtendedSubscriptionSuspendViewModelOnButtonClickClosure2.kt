/*
 * Raises the view model's isProcessing flag and emits nothing to the collector it receives;
 * ExtendedSubscriptionSuspendViewModelOnButtonClickClosure3 lowers the flag again.
 */
package ru.dorretro.feature.subscription.extended.suspend

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.ExtendedBackOfferType

/**
 * Marks the screen as processing when the back offers request starts.
 */
internal class ExtendedSubscriptionSuspendViewModelOnButtonClickClosure2(
    private val viewModel: ExtendedSubscriptionSuspendViewModel,
) : suspend (FlowCollector<Result<List<ExtendedBackOfferType>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<List<ExtendedBackOfferType>>>) {
        viewModel.state.isProcessing.value = true
    }
}
