/*
 * Renders ReceiveConclusionsByEmailState in the Content state with the suggest-receiving data from
 * FakeEmailConclusionDataProvider, passing empty lambdas for both callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsReceiveConclusionsByEmailScreenKtLambda1110567817x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing writes this state, so the event passed below stays null.
        val uiEvent = remember { mutableStateOf(null) }
        ReceiveConclusionsByEmailState(
            UiState.Content(FakeEmailConclusionDataProvider.provideSuggestReceivingConclusions),
            uiEvent.value,
            {},
            {}
        )
    }
}
