/*
 * Shows SearchContent for a fixed Moscow city with the first flag true and the second false. The
 * three callbacks it passes are remembered once per composition.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory

internal class ComposableSingletonsSearchViewKtClosure2 : @Composable () -> Unit {
	@Suppress("UNCHECKED_CAST")
	@Composable
	override fun invoke() {
		val selectedCity = CityResult.moscowCity()
		// Callbacks are created once and then taken from the composition: city, doctors tab, then
		// articles tab.
		val onCityClicked = remember { RubricsLambdaDispatcher(18) } as Function2<Any?, Any?, Unit>
		val onDoctorsTabClicked = remember { BannerStateFactory(14) } as () -> Unit
		val onArticlesTabClicked = remember { BannerStateFactory(15) } as () -> Unit
		// Only the third argument differs from the true/true closure and is false here; every
		// other argument keeps the same position and kind.
		SearchContent(
				selectedCity,
				true,
				false,
				onCityClicked,
				onDoctorsTabClicked,
				onArticlesTabClicked,
				Modifier.sentryTag("<anonymous>"),
		)
	}
}
