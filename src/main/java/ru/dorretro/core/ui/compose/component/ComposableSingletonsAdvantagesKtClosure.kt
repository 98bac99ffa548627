package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Wraps the advantage items in a padded flow row using equal horizontal and vertical gaps.
 */
internal class ComposableSingletonsAdvantagesKtClosure : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// One value sets the outer padding and both gaps, so changing it keeps them equal.
			val space = 20f
			val horizontalSpacing = Arrangement.g(space)
			val verticalSpacing = Arrangement.g(space)
			FlowLayoutKt.b(
				PaddingKt.f(Modifier, space), horizontalSpacing, verticalSpacing, null, 0, 0,
				advantageItemsContent, composer, 1573302, 56
			)
		}
	}
}
