/*
 * Sets the shared loading flag to true. Its shape matches a kotlinx flow onStart action; it
 * ignores the collector and emits nothing.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.ExtendedTariff

internal class FullScreenInAppViewModelGetExtendedTariffClosure2(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (FlowCollector<Result<ExtendedTariff?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ExtendedTariff?>>) {
        viewModel.state.loading = true
    }
}
