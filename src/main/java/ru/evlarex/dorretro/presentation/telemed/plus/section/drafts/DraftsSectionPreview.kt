/*
 * Preview composable that renders DraftsSection with fake data. It builds three fake drafts, the
 * first with a loaded low-queue connect time and two still loading, and wraps them in a
 * DraftsStateImpl with a no-op search click and a fake listener. The drafts block passed
 * separately also comes from FakeDraftsDataProvider.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

@Composable
private fun DraftsSectionPreview() {
    // remember keeps one no-op lambda across recompositions.
    val onSearchClick = remember { {} }
    val draftsState = FakeDraftsDataProvider.draftsBlock
    val onInteraction = FakeDraftsDataProvider.getDraftsSectionListener()
    val connectTime = UiState.Content(
        DraftConnectTimePredictUiModel(
            type = DraftConnectTimeUiModel.LOW,
            title = "Сейчас нет очереди",
            interval = "15-30 мин",
        )
    )
    val drafts = listOf(
        FakeDraftsDataProvider.createFakeChatDraft(connectTime),
        FakeDraftsDataProvider.createFakeChatDraft(connectTime = UiState.Loading),
        FakeDraftsDataProvider.createFakeChatDraft(connectTime = UiState.Loading)
    )
    val state = DraftsStateImpl(
        onSearchClick = onSearchClick,
        onInteraction = onInteraction,
        draftsState = drafts
    )
    DraftsSection(
        state = state,
        draftsState = draftsState,
    )
}
