package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import composeutils.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

/**
 * Preview body for HomeDiariesBanner with a fake banner, reused through a single instance.
 */
internal class HomeDiariesBannerLambda1 : Function2<Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Bits 0–1 of changed describe the composer argument; value 2 means nothing changed, so
		// the whole body may be skipped only when the composer also reports skipping.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val banner = FakeStaticBannerDataProvider.createBanner()
			val modifier = Modifier.padding(vertical = 20.dp)
			// Callbacks are created once and then taken from the composition
			composer.startReplaceGroup(1849434622)
			// The first remembered slot in the group holds the close callback, so it is built on
			// the first composition only and reused afterwards.
			var rememberedClose = composer.rememberedValue()
			val empty = Composer.Empty
			if (rememberedClose === empty) {
				rememberedClose = DocumentSwitchFunction(19)
				composer.updateRememberedValue(rememberedClose)
			}
			val onCloseClicked = rememberedClose as Function1<Any?, Unit>
			// Slots are read in order within the replace group, so this second read must stay
			// after the close callback or the two values swap.
			var rememberedButton = RememberHelper.nextRememberedValue(composer, 1849434622)
			if (rememberedButton === empty) {
				rememberedButton = BannerStateFactory(10)
				composer.updateRememberedValue(rememberedButton)
			}
			val onButtonClicked = rememberedButton as () -> Unit
			composer.endReplaceGroup()
			// The last argument packs the changed flags for the earlier parameters; it must match
			// the argument order if parameters are added or moved.
			HomeDiariesBanner(
					banner,
					false,
					onCloseClicked,
					onButtonClicked,
					androidx.compose.material3.c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier),
					composer,
					28080,
			)
		}
	}

	companion object {
		@JvmField
		val instance = HomeDiariesBannerLambda1()
	}
}
