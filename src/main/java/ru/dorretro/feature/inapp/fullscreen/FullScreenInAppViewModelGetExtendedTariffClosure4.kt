/*
 * Clears the shared loading flag for any completion cause, including null. Its shape matches a
 * kotlinx flow onCompletion action, and it emits nothing.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.ExtendedTariff

internal class FullScreenInAppViewModelGetExtendedTariffClosure4(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (FlowCollector<Result<ExtendedTariff?>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ExtendedTariff?>>, cause: Throwable?) {
        viewModel.state.loading = false
    }
}
