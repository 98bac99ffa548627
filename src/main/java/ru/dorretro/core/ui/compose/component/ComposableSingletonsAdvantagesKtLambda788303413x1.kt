package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

/**
 * Shows Advantages with the sample advantage and a GOOD_RESPONSES entry holding empty texts.
 */
internal class ComposableSingletonsAdvantagesKtLambda788303413x1 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val advantage = Advantage(AdvantageCode.GOOD_RESPONSES, "", "")
			val advantages = listOf(Advantage.sample, advantage)
			val padding = 16f
			val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
			val modifier = SizeKt.d(Modifier, 1.0f)
			// Group key 1849434622 brackets the remembered click action and must pair with
			// composer.H().
			composer.N(1849434622)
			var action = composer.rememberedValue()
			// Composer.Empty marks first composition; the action is created once and reused after
			// that.
			if (action === Composer.Empty) {
				action = BottomSheetAction(6)
				composer.updateRememberedValue(action)
			}
			@Suppress("UNCHECKED_CAST")
			val onClick = action as () -> Unit
			composer.H()
			Advantages(advantages, onClick, modifier, contentPadding, 0, composer, 3504, 16)
		}
	}
}
