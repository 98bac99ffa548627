/*
 * Builds the same static banner as the symptomator closure and shows it in SymptomatorBanner with
 * the flag false, a remembered start callback and 16 dp padding.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory

internal class ComposableSingletonsSymptomatorBannerKtLambda1399218272x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val banner = StaticBanner.Builder { DoctorBannerLambda(23)(this) }.build()
		// BannerStateFactory(19) is created on the first composition only, and later
		// recompositions reuse that same object.
		val onStartSymptomatorClick = remember { BannerStateFactory(19) }
		SymptomatorBanner(
				banner,
				onStartSymptomatorClick,
				false,
				Modifier.sentryTag("<anonymous>").padding(16.dp),
		)
	}
}
