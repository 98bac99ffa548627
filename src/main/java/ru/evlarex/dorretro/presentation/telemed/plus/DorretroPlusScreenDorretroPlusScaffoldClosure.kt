/*
 * Renders the toolbar with the state's current top-bar appearance and sends its burger click to
 * the listener's back handler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class DorretroPlusScreenDorretroPlusScaffoldClosure(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val toolbarColors = state.topBarAppearance.value
        // Keyed on listener, so recompositions reuse one callback instance until the listener
        // changes.
        val callback = remember(listener) { listener::onBackClick }
        Toolbar(
            appearance = toolbarColors,
            onBurgerClick = callback,
        )
    }
}
