/*
 * Composes HomeDiariesBannerBlock with a fake static banner, the flag false and two remembered
 * callbacks. A single shared instance is exposed for HomeDiariesBannerComposables to call.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

internal class HomeDiariesBannerLambda1 {
	@Suppress("UNCHECKED_CAST")
	@Composable
	operator fun invoke() {
		val banner = FakeStaticBannerDataProvider.createBanner()
		// This vertical 20 dp padding is appended after the Sentry tag through then, so the tag
		// comes first in the modifier chain.
		val modifier = Modifier.padding(vertical = 20.dp)
		// Callbacks are created once and then taken from the composition.
		val onCloseClicked = remember { DocumentSwitchFunction(19) } as Function1<Any?, Unit>
		val onButtonClicked = remember { BannerStateFactory(10) }
		HomeDiariesBannerBlock(
				banner,
				false,
				onCloseClicked,
				onButtonClicked,
				Modifier.sentryTag("<anonymous>").then(modifier),
		)
	}

	/**
	 * The class holds no fields, so one instance serves every caller.
	 */
	companion object {
		@JvmField
		val instance = HomeDiariesBannerLambda1()
	}
}
