/*
 * Renders ReceiveConclusionsByEmailState in the Error state with a NoInternetFailure built from
 * two nulls, passing empty lambdas for both callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsReceiveConclusionsByEmailScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing assigns this state, so the event passed below is always null.
        val uiEvent = remember { mutableStateOf(null) }
        ReceiveConclusionsByEmailState(
            UiState.Error(NoInternetFailure(null, null)),
            uiEvent.value,
            {},
            {}
        )
    }
}
