package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

/**
 * Shows the long auto-sized sentence on a Surface in MaterialTheme color a.
 */
internal class ComposableSingletonsAutoSizeTextKtClosure6 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			SurfaceKt.a(
				null, null, MaterialTheme.a(composer).a, 0L, 0.0f, 0.0f, null,
				longTextContent, composer, 12582912, 123
			)
		}
	}
}
