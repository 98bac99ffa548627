package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

/**
 * Symptomator banner preview with the boolean flag set to true and 16 dp padding.
 */
internal class ComposableSingletonsSymptomatorBannerKtClosure : Function2<Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Low bits equal to 2 mean no argument changed, so the preview can be skipped.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val banner = StaticBanner.Builder(DoctorBannerLambda(23)).build()
			// The click callback is created once and then taken from the composition
			composer.startReplaceGroup(1849434622)
			// The start callback is remembered once, so the banner keeps the same lambda identity
			// between recompositions.
			var rememberedClick = composer.rememberedValue()
			if (rememberedClick === Composer.Empty) {
				rememberedClick = BannerStateFactory(18)
				composer.updateRememberedValue(rememberedClick)
			}
			val onStartSymptomatorClick = rememberedClick as () -> Unit
			composer.endReplaceGroup()
			val tagModifier = SentryModifier.a("<anonymous>")
			val paddingModifier = Modifier.padding(16.dp)
			// The integer argument packs the changed flags for the banner, callback, flag and
			// modifier.
			SymptomatorBanner(
					banner,
					onStartSymptomatorClick,
					true,
					androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, paddingModifier),
					composer,
					3504,
			)
		}
	}
}
