/*
 * Message-host slot content that passes the state's current uiEvent to SlideMessageHost; because
 * uiEvent is snapshot state, a new event triggers recomposition.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHost

internal class ChooseOperatorScreenChooseOperatorScaffoldClosure3(
    private val state: ChooseOperatorStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideMessageHost(state.uiEvent)
    }
}
