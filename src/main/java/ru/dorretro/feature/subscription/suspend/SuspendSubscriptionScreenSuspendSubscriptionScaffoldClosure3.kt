/*
 * Draws the scaffold body by choosing content from the current state.uiState. Loading shows a
 * progress indicator, Confirm shows the confirmation content, PickReasons shows the reason list
 * with its sending flag, and Error hands the throwable to the shared error handler with retry
 * wired to state. Each branch receives the scaffold padding.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler

internal class SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure3(
    private val state: SuspendSubscriptionState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade animates between branches whenever state.uiState changes, and the lambda
        // renders whichever value it is given.
        Crossfade(targetState = state.uiState, label = "UiState Crossfade") { uiState ->
            when (uiState) {
                // Loading and Error apply the scaffold padding as a modifier. Confirm and
                // PickReasons take it as a separate argument and get navigationBarsPadding as
                // their modifier.
                SuspendSubscriptionUiState.Loading -> SuspendProgressIndicator(
                    Modifier.padding(paddingValues),
                )

                is SuspendSubscriptionUiState.Confirm -> ConfirmSuspendContent(
                    uiState.subscriptionTill,
                    state,
                    Modifier.navigationBarsPadding(),
                    paddingValues,
                )

                is SuspendSubscriptionUiState.PickReasons -> SuspendReasonsContent(
                    uiState.isSending,
                    uiState.reasons,
                    state,
                    Modifier.navigationBarsPadding(),
                    paddingValues,
                )

                is SuspendSubscriptionUiState.Error -> UniversalErrorHandler(
                    uiState.throwable,
                    Modifier.padding(paddingValues),
                    state::onRetry,
                )
            }
        }
    }
}
