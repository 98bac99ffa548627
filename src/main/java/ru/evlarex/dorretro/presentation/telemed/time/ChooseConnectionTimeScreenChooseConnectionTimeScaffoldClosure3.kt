/*
 * Closure3 renders the screen's slide message host with the event currently held in uiEventState;
 * reading it here recomposes this slot whenever that event changes.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHost

internal class ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure3(
	val state: ChooseConnectionTimeStateImpl,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		SlideMessageHost(
			event = state.uiEventState.value,
		)
	}
}
