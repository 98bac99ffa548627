package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

/**
 * Row content for a search button that shows a string resource as its label.
 */
internal class SearchButtonLabelLambda : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		scope: RowScope,
		composer: Composer,
		changed: Int,
	) {
		// Mask 0x11 checks the changed bits for the row scope and the composer; 16 means neither
		// changed.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The final mask 131070 marks every optional Text parameter after the text itself as
			// using its default.
			Text(
					StringResources_androidKt.d(composer, 2132018588),
					SentryModifier.a("<anonymous>"),
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					0,
					0,
					131070,
			)
		}
	}

	companion object {
		@JvmField
		val instance = SearchButtonLabelLambda()
	}
}
