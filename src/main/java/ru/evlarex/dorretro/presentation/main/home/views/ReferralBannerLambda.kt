/*
 * Composes HomeReferralBanner with a hand-built StaticBannerUiModel, a remembered button callback
 * and 32 dp padding. One shared instance is exposed for HomeReferralBannerComposables.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.dorretro.core.ui.model.BannerColorUiModel
import ru.dorretro.core.ui.model.StaticBannerUiModel

internal class ReferralBannerLambda {
	@Composable
	operator fun invoke() {
		// The model is built anew on every composition, including a fresh mutableStateOf(null), so
		// any value written to that state is lost on recomposition. The arguments are positional
		// and must follow the constructor's parameter order.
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
		// Unlike the banner model, this callback is remembered, so the same object is passed on
		// every recomposition.
		val onButtonClick = remember { BannerStateFactory(11) }
		HomeReferralBanner(
				bannerFake,
				onButtonClick,
				Modifier.sentryTag("<anonymous>").padding(32.dp),
		)
	}

	companion object {
		@JvmField
		val instance = ReferralBannerLambda()
	}
}
