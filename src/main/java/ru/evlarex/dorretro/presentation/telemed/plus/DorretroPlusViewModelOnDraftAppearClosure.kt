/*
 * Works as a flow onStart action for one draft's connect-time prediction. Before any value
 * arrives, it sets that draft's prediction slot, keyed by draft id, to Loading. It emits nothing
 * itself.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusViewModelOnDraftAppearClosure(
	private val viewModel: DorretroPlusViewModel,
	private val draft: ChatDraftUiModel,
) : suspend (FlowCollector<DraftConnectTimeData>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<DraftConnectTimeData>) {
		viewModel.plusState.draftsState.updateDraftPredictState(draft.id, UiState.Loading)
	}
}
