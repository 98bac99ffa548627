/*
 * Renders ReceiveConclusionsByEmailState in the Loading state, which carries no data, with a null
 * event and empty lambdas for both callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsReceiveConclusionsByEmailScreenKtLambda1710108237x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val uiEvent = remember { mutableStateOf(null) }
        ReceiveConclusionsByEmailState(
            UiState.Loading,
            uiEvent.value,
            {},
            {}
        )
    }
}
