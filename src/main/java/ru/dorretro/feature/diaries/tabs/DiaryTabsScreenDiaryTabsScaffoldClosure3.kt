/*
 * Builds the scaffold body. The export bottom sheet and the share-file event handler are composed
 * on every pass, around a crossfade over the screen's UI state. Loading and error views apply the
 * scaffold padding themselves, while the content view receives it to pass on.
 */
package ru.dorretro.feature.diaries.tabs

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheet

internal class DiaryTabsScreenDiaryTabsScaffoldClosure3(
    val state: DiaryTabsStateImpl,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        ExportRecordsBottomSheet(state.exportRecordsState)

        // During a transition, Crossfade composes both the old and the new state, so the branches
        // use the lambda's uiState rather than state.uiState.value.
        Crossfade(
            targetState = state.uiState.value,
            label = "Crossfade DiaryTabs",
        ) { uiState: UiState<Unit> ->
            val modifier = Modifier
            // Loading, content and error are the only handled states.
            when (uiState) {
                is UiState.Loading -> {
                    FullScreenLoading(modifier = modifier.padding(contentPadding))
                }
                is UiState.Content -> {
                    DiaryTabsContent(state, contentPadding = contentPadding)
                }
                is UiState.Error -> {
                    val throwable = uiState.throwable
                    // Retry calls state.refresh. Remembering it keyed on state keeps one reference
                    // per state object.
                    val onRetry = remember(state) { state::refresh }
                    UniversalErrorHandler(
                        throwable,
                        modifier.padding(contentPadding),
                        onRetry,
                    )
                }
            }
        }

        HandleShareFileEvent(state.snackbarEvent.value)
    }
}
