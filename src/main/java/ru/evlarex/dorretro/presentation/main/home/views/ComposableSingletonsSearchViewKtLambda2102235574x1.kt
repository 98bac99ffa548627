package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory

/**
 * Search content preview with both flags set to false.
 */
internal class ComposableSingletonsSearchViewKtLambda2102235574x1 : Function2<Composer, Int, Unit> {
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
			// The callbacks are remembered in fixed slot order, so each is created once and kept
			// across recompositions.
			var rememberedCityClick = composer.rememberedValue()
			val empty = Composer.Empty
			if (rememberedCityClick === empty) {
				rememberedCityClick = RubricsLambdaDispatcher(19)
				composer.updateRememberedValue(rememberedCityClick)
			}
			val onCityClicked = rememberedCityClick as Function2<Any?, Any?, Unit>
			// This read must stay between the city and articles reads to hit the matching slot.
			var rememberedDoctorsClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedDoctorsClick === empty) {
				rememberedDoctorsClick = BannerStateFactory(16)
				composer.updateRememberedValue(rememberedDoctorsClick)
			}
			val onDoctorsTabClicked = rememberedDoctorsClick as () -> Unit
			var rememberedArticlesClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedArticlesClick === empty) {
				rememberedArticlesClick = BannerStateFactory(17)
				composer.updateRememberedValue(rememberedArticlesClick)
			}
			val onArticlesTabClicked = rememberedArticlesClick as () -> Unit
			composer.endReplaceGroup()
			// Only the boolean flags differ from the other search previews; the flag masks do not
			// change.
			SearchContent(
					selectedCity,
					false,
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
