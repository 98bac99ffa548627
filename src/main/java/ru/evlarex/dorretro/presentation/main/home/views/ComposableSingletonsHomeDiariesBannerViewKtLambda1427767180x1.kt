/*
 * Draws the diaries banner sample inside an NpSurface filled with the theme's surface background
 * colour, and uses the shared lambda from HomeDiariesBannerComposables as the surface's content.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsHomeDiariesBannerViewKtLambda1427767180x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		NpSurface(
				modifier = Modifier.sentryTag("<anonymous>"),
				color = NpTheme.colors.surfaceBackground,
				content = HomeDiariesBannerComposables.homeDiariesBannerLambda,
		)
	}
}
