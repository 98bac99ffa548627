/*
 * Its signature matches the onStart action of a UserSubscription flow. Invoking it switches the
 * view model to the loading state and emits nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiState

internal class DiariesViewModelLoadDiariesClosure2(
    private val viewModel: DiariesViewModel
) : suspend (FlowCollector<UserSubscription>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserSubscription>) {
        viewModel.setUiState(UiState.Loading)
    }
}
