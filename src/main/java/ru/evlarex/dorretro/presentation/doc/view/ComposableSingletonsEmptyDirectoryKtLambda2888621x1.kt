package ru.evlarex.dorretro.presentation.doc.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Renders EmptyDirectory with both callbacks set to remembered empty lambdas. Because neither is
 * null, both buttons appear, but tapping them does nothing.
 */
internal class ComposableSingletonsEmptyDirectoryKtLambda2888621x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		EmptyDirectory(
			modifier = Modifier,
			onPrimaryClick = remember { {} },
			onSecondaryClick = remember { {} },
		)
	}
}
