/*
 * Serves as the onStart action for a flow of user subscriptions and sets the UI to loading before
 * that flow starts collecting.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiState

internal class DiaryFormViewModelLoadDataClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<UserSubscription>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserSubscription>) {
        viewModel.state.setUiState(UiState.Loading)
    }
}
