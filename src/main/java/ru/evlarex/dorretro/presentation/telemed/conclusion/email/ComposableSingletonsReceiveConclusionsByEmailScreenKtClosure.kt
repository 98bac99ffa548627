/*
 * Renders ReceiveConclusionsByEmailState in the Content state with the confirmation data from
 * FakeEmailConclusionDataProvider, passing empty lambdas for both callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsReceiveConclusionsByEmailScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing writes this state, so the event argument stays null on every recomposition.
        val uiEvent = remember { mutableStateOf(null) }
        ReceiveConclusionsByEmailState(
            UiState.Content(FakeEmailConclusionDataProvider.provideReceiveConclusionsConfirmation),
            uiEvent.value,
            {},
            {}
        )
    }
}
