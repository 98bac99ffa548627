/*
 * Renders two radio buttons in a selectable group bound to one remembered boolean, so exactly one
 * of them shows as selected. The first button shows the value and the second shows its negation,
 * and each click sets the value to that button's side.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import ru.dorretro.core.compose.NpRadioButton

/**
 * Sample configuration for NpRadioButton pair bound to a boolean state.
 */
internal class ComposableSingletonsNpRadioButtonSamplesKtLambda1789984866x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Starts as true, so the first button is selected at first.
		var state by remember { mutableStateOf(true) }
		Row(
			modifier = Modifier.selectableGroup()
		) {
			NpRadioButton(
				state,
				{ state = true },
				Modifier.semantics {}
			)
			NpRadioButton(
				!state,
				{ state = false },
				Modifier.semantics {}
			)
		}
	}
}
