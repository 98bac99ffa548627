package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shows the long auto-sized sentence on a Surface in MaterialTheme color primary.
 */
internal class ComposableSingletonsAutoSizeTextKtClosure6 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(color = MaterialTheme.colorScheme.primary, content = longTextContent)
	}
}
