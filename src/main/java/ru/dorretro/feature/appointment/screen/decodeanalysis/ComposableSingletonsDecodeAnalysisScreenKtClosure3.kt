package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction

/**
 * Preview-style content with fixed click handlers and no logger or modifier.
 */
internal class ComposableSingletonsDecodeAnalysisScreenKtClosure3 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Both handlers are created once and then reused.
		val onMoreClick = remember { SelectServiceAction(27) }
		val onNotNowClick = remember { SelectServiceAction(28) }
		// The content uses its own default modifier.
		DecodeAnalysisContent(
			onMoreClick,
			onNotNowClick,
		)
	}
}
