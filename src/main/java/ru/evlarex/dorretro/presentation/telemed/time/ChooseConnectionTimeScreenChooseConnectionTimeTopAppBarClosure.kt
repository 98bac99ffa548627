/*
 * Closure supplies the top app bar's action content: one close icon button that calls the onClose
 * callback given at construction, leaving the state object untouched.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ChooseConnectionTimeScreenChooseConnectionTimeTopAppBarClosure(
	val onClose: () -> Unit,
) : @Composable (RowScope) -> Unit {
	@Composable
	override fun invoke(scope: RowScope) {
		IconButton(onClick = onClose) {
			// A null content description gives the icon no spoken label for accessibility
			// services.
			Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
		}
	}
}
