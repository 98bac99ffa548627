/*
 * Floating-action-button slot content that renders ChooseOperatorFloatingActionButtons for the
 * given state.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable

internal class ChooseOperatorScreenChooseOperatorScaffoldClosure4(
    private val state: ChooseOperatorStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChooseOperatorFloatingActionButtons(state)
    }
}
