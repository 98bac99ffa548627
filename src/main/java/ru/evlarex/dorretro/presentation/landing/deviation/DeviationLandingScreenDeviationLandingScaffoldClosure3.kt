/*
 * Supplies the scaffold body: reading state.state makes changes to that observable value recompose
 * here, and Crossfade fades from the previous UiState to the new one.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.ui.Modifier
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import io.sentry.compose.SentryModifier.sentryTag

class DeviationLandingScreenDeviationLandingScaffoldClosure3(
    private val state: DeviationLandingStateImpl
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The scaffold content padding is handed on so each UiState branch can apply it.
        Crossfade(
            state.state,
            Modifier.sentryTag("DeviationLandingScaffold"),
            label = "UiState Crossfade",
            content = DeviationLandingScaffoldUiState(contentPadding, state),
        )
    }
}
