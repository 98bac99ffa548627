/*
 * Renders a vertical radio group of three labelled options in which each whole row handles
 * selection. A remembered string holds the chosen option. Each row compares its label to that
 * string to draw the selected state, and it writes its label into the string on click. The buttons
 * are passed null where a click handler would go, and clicks are handled by the row's selectable
 * modifier with the radio-button role.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Sample configuration for NpRadioButton group composable.
 */
internal class ComposableSingletonsNpRadioButtonSamplesKtLambda296458399x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val options = remember { arrayOf("Calls", "Missed", "Friends") }
		// Starts at the first option, "Calls". Selection matches by string equality, so two
		// identical labels would show as selected together.
		var selectedOption by remember { mutableStateOf(options[0]) }
		Column(
			modifier = Modifier.selectableGroup()
		) {
			// Each row spans the full width and is at least 56dp tall, so the whole row is the tap
			// target for its option.
			options.forEach { text ->
				Row(
					verticalAlignment = Alignment.CenterVertically,
					modifier = Modifier
						.fillMaxWidth()
						.heightIn(min = 56.dp)
						.selectable(
							selected = (text == selectedOption),
							onClick = { selectedOption = text },
							role = Role.RadioButton
						)
						.padding(horizontal = 16.dp)
				) {
					NpRadioButton(
						(text == selectedOption),
						null
					)
					Text(
						text = text,
						style = NpTheme.typography.bodyLarge,
						modifier = Modifier.padding(start = 16.dp)
					)
				}
			}
		}
	}
}
