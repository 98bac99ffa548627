package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Wraps the diaries banner preview in an NpSurface painted with the theme surface background
 * colour.
 */
internal class ComposableSingletonsHomeDiariesBannerViewKtLambda1427767180x1 : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Value 2 in the low two bits means the parent passed no changes, so recomposition can
		// skip this surface.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			NpSurface(
					SentryModifier.a("<anonymous>"),
					null,
					NpTheme.getColors(composer).surfaceBackground,
					0L,
					0.0f,
					0.0f,
					HomeDiariesBannerComposables.homeDiariesBannerLambda,
					composer,
					12582912,
					123,
			)
		}
	}
}
