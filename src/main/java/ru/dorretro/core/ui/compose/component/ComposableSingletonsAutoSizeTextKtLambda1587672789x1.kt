package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shows the line-height sample on a Surface in MaterialTheme color error.
 */
internal class ComposableSingletonsAutoSizeTextKtLambda1587672789x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(color = MaterialTheme.colorScheme.error, content = lineHeightTextContent)
	}
}
