/*
 * Renders the week scaffold with a fresh SavedStateHandle, a listener that ignores clicks and an
 * empty initial input, so it needs no view model.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

internal class ComposableSingletonsPregnancyWeekScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PregnancyWeekScaffold(
            state = PregnancyWeekStateImpl(
                savedStateHandle = SavedStateHandle(),
                listener = FakePregnancyWeekListener(),
                initialInput = "",
            )
        )
    }
}
