/*
 * Coroutine body for the tutorial button click; it suspends while showing the tooltip state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import kotlinx.coroutines.CoroutineScope

internal class PlusTutorialUiPlusTutorialContentClosure1x1x1x1(
    private val state: PlusTutorialState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.tooltipState.show()
    }
}
