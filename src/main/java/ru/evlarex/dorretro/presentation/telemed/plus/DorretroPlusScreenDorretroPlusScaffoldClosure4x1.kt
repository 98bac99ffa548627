/*
 * Renders the scaffold body for a UiState of plus sections: a full-screen loader while loading,
 * the plus content once content arrives, and an error handler with retry on failure. The loading
 * and error views pad themselves for the system bars, while the content view gets the scaffold's
 * paddingValues instead. Retry goes to the listener's onRefresh.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusScreenDorretroPlusScaffoldClosure4x1(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener,
    private val analytics: DorretroPlusAnalytics,
    private val paddingValues: PaddingValues
) : @Composable (UiState<PlusSectionsData>) -> Unit {
    @Composable
    override fun invoke(uiState: UiState<PlusSectionsData>) {
        // Each UiState branch is its own subtree, so a state change swaps out the whole subtree.
        when (uiState) {
            UiState.Loading -> {
                val modifier = Modifier.sentryTag("DorretroPlusScaffold")
                val fullScreenModifier = Modifier.testTag("FullScreenLoading")
                // systemBarsPadding is applied after the test tag, so the loader is laid out
                // inside the system bars.
                FullScreenLoading(modifier.then(fullScreenModifier.systemBarsPadding()))
            }
            is UiState.Content -> {
                val contentModifier = Modifier.sentryTag("DorretroPlusScaffold")
                // The Content payload is not passed on; DorretroPlusContent receives the shared
                // state instead.
                DorretroPlusContent(
                    plusState = state,
                    uiListener = listener,
                    analytics = analytics,
                    contentPadding = paddingValues,
                    modifier = contentModifier,
                )
            }
            is UiState.Error -> {
                val throwable = uiState.throwable
                // Remembered for each listener, so retry keeps one callback instance across
                // recompositions.
                val refreshCallback = remember(listener) { listener::onRefresh }
                val errorHandlerModifier = Modifier.sentryTag("DorretroPlusScaffold")
                UniversalErrorHandler(
                    throwable = throwable,
                    modifier = errorHandlerModifier.then(Modifier.systemBarsPadding()),
                    onRetry = refreshCallback,
                )
            }
        }
    }
}
