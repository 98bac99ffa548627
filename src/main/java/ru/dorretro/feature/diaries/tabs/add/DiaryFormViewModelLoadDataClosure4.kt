/*
 * Serves as the catch handler for the subscription flow: an upstream exception becomes an error UI
 * state holding that exception, and nothing is emitted.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiState

internal class DiaryFormViewModelLoadDataClosure4(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<UserSubscription>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserSubscription>, error: Throwable) {
        viewModel.state.setUiState(UiState.Error(error))
    }
}
