package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toExtendedTariffUiModel

/**
 * Handles one extended tariff result; a null tariff is passed on as null rather than treated as an
 * error.
 */
class FullScreenInAppViewModelGetExtendedTariffClosure3 internal constructor(
    private val function: FullScreenViewModelFunction,
    private val viewModel: FullScreenInAppViewModel,
) : suspend (Result<ExtendedTariff?>) -> Unit {
    override suspend fun invoke(result: Result<ExtendedTariff?>) {
        result.onSuccess { function.invoke(it?.toExtendedTariffUiModel()) }

        // Same error routing as the promo code: shown content stays and the error goes out as a
        // one-shot event; otherwise the error replaces the loading state.
        result.exceptionOrNull()?.let { error ->
            if (viewModel.state.uiState !is UiState.Content) {
                viewModel.state.uiState = UiState.Error(error)
            } else {
                viewModel.errorEventFlow.emit(Event(error))
            }
        }
    }
}
