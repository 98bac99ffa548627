package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.dorretro.core.ui.model.BannerColorUiModel
import ru.dorretro.core.ui.model.StaticBannerUiModel

/**
 * Preview body for HomeReferralBanner, built from fixed sample text instead of loaded data.
 */
internal class ReferralBannerLambda : Function2<Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// A changed value of 2 in the low bits means the inputs are the same, so the body is
		// skipped.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val bannerFake =
					StaticBannerUiModel(
							1,
							"Тестовый заголовок",
							"Расшифровка анализов \n" + "от классных специалистов",
							"Подробнее",
							"",
							"",
							null,
							mutableStateOf(null),
							StaticBannerButtonAction.DEFAULT,
							10,
							BannerColorUiModel(null, null),
					)
			// The click callback is created once and then taken from the composition
			composer.startReplaceGroup(1849434622)
			// The remembered click callback keeps the same identity across recompositions, so the
			// banner does not recompose only because it got a new lambda.
			var rememberedClick = composer.rememberedValue()
			if (rememberedClick === Composer.Empty) {
				rememberedClick = BannerStateFactory(11)
				composer.updateRememberedValue(rememberedClick)
			}
			val onButtonClick = rememberedClick as () -> Unit
			composer.endReplaceGroup()
			val tagModifier = SentryModifier.a("<anonymous>")
			val paddingModifier = Modifier.padding(32.dp)
			// The integer argument packs the changed flags for the banner, callback and modifier
			// in that order.
			HomeReferralBanner(
					bannerFake,
					onButtonClick,
					androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, paddingModifier),
					composer,
					432,
			)
		}
	}

	companion object {
		@JvmField
		val instance = ReferralBannerLambda()
	}
}
