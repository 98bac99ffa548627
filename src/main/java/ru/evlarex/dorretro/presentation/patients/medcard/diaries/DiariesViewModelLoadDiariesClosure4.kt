/*
 * Its signature matches a catch handler on a UserSubscription flow. Invoking it turns the caught
 * throwable into the view model's error state and emits no replacement value.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiState

internal class DiariesViewModelLoadDiariesClosure4(
    private val viewModel: DiariesViewModel
) : suspend (FlowCollector<UserSubscription>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserSubscription>, throwable: Throwable) {
        viewModel.setUiState(UiState.Error(throwable))
    }
}
