/*
 * Works as a flow catch action for one draft's connect-time prediction. The thrown error is stored
 * as Error state under the draft's id. Nothing is emitted to the collector, so the flow completes
 * after the failure.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusViewModelOnDraftAppearClosure3(
	private val viewModel: DorretroPlusViewModel,
	private val draft: ChatDraftUiModel,
) : suspend (FlowCollector<DraftConnectTimeData>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<DraftConnectTimeData>, error: Throwable) {
		viewModel.plusState.draftsState.updateDraftPredictState(draft.id, UiState.Error(error))
	}
}
