/*
 * Save-draft flow hook called with the flow's collector: it writes the constructor's symptomatorId
 * into the view model's shared symptomatorId state.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

internal class NavigatorViewModelSaveDraftClosure(
    private val viewModel: NavigatorViewModel,
    private val symptomatorId: Int
) : suspend (FlowCollector<Result<ChatDraft>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<ChatDraft>>) {
        viewModel.symptomatorId.value = symptomatorId
    }
}
