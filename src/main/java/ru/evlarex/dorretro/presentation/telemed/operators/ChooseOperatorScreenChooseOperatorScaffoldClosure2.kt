/*
 * Top-bar slot content that hands the state's onCloseClick to ChooseOperatorTopAppBar.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChooseOperatorScreenChooseOperatorScaffoldClosure2(
    private val state: ChooseOperatorStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered per state, so recompositions pass the same reference instance.
        val onCloseClick = remember(state) { state::onCloseClick }
        ChooseOperatorTopAppBar(onCloseClick)
    }
}
