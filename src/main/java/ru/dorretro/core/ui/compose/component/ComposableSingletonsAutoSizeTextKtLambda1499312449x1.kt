package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shows the long text sample with limited options on a Surface in MaterialTheme color tertiary.
 */
internal class ComposableSingletonsAutoSizeTextKtLambda1499312449x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(color = MaterialTheme.colorScheme.tertiary, content = longTextLimitedContent)
	}
}
