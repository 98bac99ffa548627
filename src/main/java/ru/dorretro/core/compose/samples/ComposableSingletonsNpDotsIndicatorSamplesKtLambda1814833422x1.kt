package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.DotsIndicatorContent

/**
 * Sample configuration for DotsIndicatorContent composable.
 */
internal class ComposableSingletonsNpDotsIndicatorSamplesKtLambda1814833422x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Shows ten dots with the first page current and no offset, so the indicator renders
		// without a pager behind it.
		DotsIndicatorContent(
			10,
			{ 0 },
			{ 0f },
			Modifier.padding(16.dp)
		)
	}
}
