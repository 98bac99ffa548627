/*
 * Closure4 fills the floating action button slot by passing the shared state object on to
 * ChooseConnectionTimeFloatingActionButtons.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.Composable

internal class ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure4(
	val state: ChooseConnectionTimeStateImpl,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		ChooseConnectionTimeFloatingActionButtons(state = state)
	}
}
