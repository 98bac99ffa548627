package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shows the single-glyph sample on a Surface in MaterialTheme color error.
 */
internal class ComposableSingletonsAutoSizeTextKtClosure5 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(color = MaterialTheme.colorScheme.error, content = shortTextContent)
	}
}
