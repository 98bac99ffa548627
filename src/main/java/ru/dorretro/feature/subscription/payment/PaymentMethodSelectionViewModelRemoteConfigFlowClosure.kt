/*
 * Supplies a flow body that fetches the remote config from the view model's interactor on each
 * call and emits it to the collector as a single value.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.config.RemoteConfig

internal class PaymentMethodSelectionViewModelRemoteConfigFlowClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (FlowCollector<RemoteConfig>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<RemoteConfig>,
    ) {
        collector.emit(viewModel.remoteConfigInteractor.getRemoteConfig())
    }
}
