/*
 * Converts one draft's loaded connect-time prediction into UI state and stores it under the
 * draft's id. The domain enum maps one-to-one onto the UI enum, and title and interval are copied
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.DraftConnectTime
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftConnectTimePredictUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftConnectTimeUiModel
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusViewModelOnDraftAppearClosure2(
    private val viewModel: DorretroPlusViewModel,
    private val draft: ChatDraftUiModel,
) : suspend (DraftConnectTimeData) -> Unit {
    override suspend fun invoke(predict: DraftConnectTimeData) {
        viewModel.plusState.draftsState.updateDraftPredictState(
            id = draft.id,
            predictState = UiState.Content(
                predict.predict?.let { predictData ->
                    DraftConnectTimePredictUiModel(
                        type = when (predictData.type) {
                            DraftConnectTime.HIGH -> DraftConnectTimeUiModel.HIGH
                            DraftConnectTime.MEDIUM -> DraftConnectTimeUiModel.MEDIUM
                            DraftConnectTime.LOW -> DraftConnectTimeUiModel.LOW
                            DraftConnectTime.DOCTOR_NOT_ON_SHIFT -> DraftConnectTimeUiModel.DOCTOR_NOT_ON_SHIFT
                        },
                        title = predictData.title,
                        interval = predictData.interval,
                    )
                },
            ),
        )
    }
}
