package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory

/**
 * Search content preview with the first flag true and the second flag false.
 */
internal class ComposableSingletonsSearchViewKtClosure2 : Function2<Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Low bits equal to 2 mean no argument changed, so the preview can be skipped.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val selectedCity = CityResult.moscowCity()
			// Callbacks are created once and then taken from the composition
			composer.startReplaceGroup(1849434622)
			// The callbacks are remembered in the order city, doctors tab, articles tab, and each
			// slot is read in that order.
			var rememberedCityClick = composer.rememberedValue()
			val empty = Composer.Empty
			if (rememberedCityClick === empty) {
				rememberedCityClick = RubricsLambdaDispatcher(18)
				composer.updateRememberedValue(rememberedCityClick)
			}
			val onCityClicked = rememberedCityClick as Function2<Any?, Any?, Unit>
			// This read depends on the city callback being read just before it in the same group.
			var rememberedDoctorsClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedDoctorsClick === empty) {
				rememberedDoctorsClick = BannerStateFactory(14)
				composer.updateRememberedValue(rememberedDoctorsClick)
			}
			val onDoctorsTabClicked = rememberedDoctorsClick as () -> Unit
			var rememberedArticlesClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedArticlesClick === empty) {
				rememberedArticlesClick = BannerStateFactory(15)
				composer.updateRememberedValue(rememberedArticlesClick)
			}
			val onArticlesTabClicked = rememberedArticlesClick as () -> Unit
			composer.endReplaceGroup()
			// Only the third argument differs from the first search preview; the flag masks stay
			// the same.
			SearchContent(
					selectedCity,
					true,
					false,
					onCityClicked,
					onDoctorsTabClicked,
					onArticlesTabClicked,
					SentryModifier.a("<anonymous>"),
					composer,
					224688,
					64,
			)
		}
	}
}
