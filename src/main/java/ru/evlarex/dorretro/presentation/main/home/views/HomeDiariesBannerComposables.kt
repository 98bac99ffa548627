package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds the wrapped HomeDiariesBanner preview body, so the lambda is created once per process.
 */
class HomeDiariesBannerComposables {
	companion object {
		@JvmField
		val homeDiariesBannerLambda: ComposableLambdaImpl =
				ComposableLambdaImpl(-1348929677, HomeDiariesBannerLambda1.instance, false)
	}
}
