package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shows the long text with a 14 sp argument on a Surface in MaterialTheme color secondary.
 */
internal class ComposableSingletonsAutoSizeTextKtLambda2143100536x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(color = MaterialTheme.colorScheme.secondary, content = longTextFixedSizeContent)
	}
}
