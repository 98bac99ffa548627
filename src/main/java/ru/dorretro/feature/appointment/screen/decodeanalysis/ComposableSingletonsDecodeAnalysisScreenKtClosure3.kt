package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.runtime.Composer
import compose.ComposerHelpers
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction

/**
 * Preview-style content with fixed click handlers and no logger or modifier.
 */
internal class ComposableSingletonsDecodeAnalysisScreenKtClosure3 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Bits 0b10 in the low pair mean no change, so the whole body may be skipped.
		if ((changed and 3) == 2 && composer.j()) {
			composer.F()
		}
		else {
			// Both remembered handlers share one group, so their slot order must stay fixed.
			composer.N(1849434622)
			var rememberedValue = composer.y()
			val currentComposer = Composer.Companion.a
			// The empty marker means first composition; the handler is created once and then
			// reused.
			if (rememberedValue === currentComposer) {
				rememberedValue = SelectServiceAction(27)
				composer.q(rememberedValue)
			}
			val onMoreClick = rememberedValue as Function0<Unit>
			var rememberedValue2 = ComposerHelpers.nextGroupRememberedValue(composer, 1849434622)
			if (rememberedValue2 === currentComposer) {
				rememberedValue2 = SelectServiceAction(28)
				composer.q(rememberedValue2)
			}
			val onNotNowClick = rememberedValue2 as Function0<Unit>
			composer.H()
			// Default flag 4 lets the content substitute its own modifier for the null passed
			// here.
			DecodeAnalysisContent(
				onMoreClick,
				onNotNowClick,
				null,
				composer,
				54,
				4
			)
		}
	}
}
