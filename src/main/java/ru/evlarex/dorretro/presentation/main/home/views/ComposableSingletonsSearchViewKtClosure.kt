package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory

/**
 * Search content preview with both flags set to true and Moscow as the selected city.
 */
internal class ComposableSingletonsSearchViewKtClosure : Function2<Composer, Int, Unit> {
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
			// The three callbacks are stored in slot order inside one replace group: city, doctors
			// tab, then articles tab.
			var rememberedCityClick = composer.rememberedValue()
			val empty = Composer.Empty
			if (rememberedCityClick === empty) {
				rememberedCityClick = RubricsLambdaDispatcher(17)
				composer.updateRememberedValue(rememberedCityClick)
			}
			val onCityClicked = rememberedCityClick as Function2<Any?, Any?, Unit>
			// This read must come second in the group; reordering it would give each callback
			// another one's stored value.
			var rememberedDoctorsClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedDoctorsClick === empty) {
				rememberedDoctorsClick = BannerStateFactory(12)
				composer.updateRememberedValue(rememberedDoctorsClick)
			}
			val onDoctorsTabClicked = rememberedDoctorsClick as () -> Unit
			var rememberedArticlesClick = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedArticlesClick === empty) {
				rememberedArticlesClick = BannerStateFactory(13)
				composer.updateRememberedValue(rememberedArticlesClick)
			}
			val onArticlesTabClicked = rememberedArticlesClick as () -> Unit
			composer.endReplaceGroup()
			// Two trailing integers pack the changed flags and the default mask for the arguments;
			// both must follow parameter order.
			SearchContent(
					selectedCity,
					true,
					true,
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
