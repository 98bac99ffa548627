/*
 * Adapts a reveal-and-dismiss state change into a Boolean callback that forwards every new value
 * to onValueChanged and launches onDismissed in the given scope only for DismissedToStart.
 */
package ru.evlarex.dorretro.presentation.patients

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue

internal class PatientCardStateCallback(
    private val onValueChanged: (RevealAndDismissValue) -> Unit,
    private val scope: CoroutineScope,
    private val onDismissed: () -> Unit
) : (RevealAndDismissValue) -> Boolean {
    override fun invoke(value: RevealAndDismissValue): Boolean {
        onValueChanged(value)
        when (value) {
            RevealAndDismissValue.DismissedToStart -> scope.launch { onDismissed() }
            else -> Unit
        }
        // Returns true for every value, including DismissedToStart.
        return true
    }
}
