package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

/**
 * Shows the single-glyph sample on a Surface in MaterialTheme color w.
 */
internal class ComposableSingletonsAutoSizeTextKtClosure5 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Flag 12582912 and mask 123 leave most Surface arguments at defaults.
			SurfaceKt.a(
				null, null, MaterialTheme.a(composer).w, 0L, 0.0f, 0.0f, null,
				shortTextContent, composer, 12582912, 123
			)
		}
	}
}
