package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

/**
 * Shows the long text sample with limited options on a Surface in MaterialTheme color j.
 */
internal class ComposableSingletonsAutoSizeTextKtLambda1499312449x1 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			SurfaceKt.a(
				null, null, MaterialTheme.a(composer).j, 0L, 0.0f, 0.0f, null,
				longTextLimitedContent, composer, 12582912, 123
			)
		}
	}
}
