/*
 * Chooses what fills the scaffold body from the current uiState: a full-screen loader, an error
 * handler with a retry callback, or the diseases list. The padding supplied by the scaffold
 * reaches every branch. The loader and the error handler get it as a modifier, and the list gets
 * it as a separate argument.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

class DiseasesScreenDiseasesScreenClosure3(
    val uiState: DiseasesUiStateImpl,
    val onRetry: () -> Unit,
    val listState: LazyListState,
    val itemContent: (SelectableDiseaseUiModel, Boolean) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (val state = uiState.uiState) {
            UiState.Loading ->
                FullScreenLoading(modifier = Modifier.sentryTag("DiseasesScreen").padding(paddingValues))

            is UiState.Error ->
                UniversalErrorHandler(
                    throwable = state.throwable,
                    modifier = Modifier.sentryTag("DiseasesScreen").padding(paddingValues),
                    onRetry = onRetry,
                )

            is UiState.Content<*> ->
                // The list keeps clear of the keyboard, so its last items stay reachable while
                // typing.
                DiseasesList(
                    uiState,
                    listState,
                    itemContent,
                    Modifier.sentryTag("DiseasesScreen").imePadding(),
                    paddingValues,
                )
        }
    }
}
