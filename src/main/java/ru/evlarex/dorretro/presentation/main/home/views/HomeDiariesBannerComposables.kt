/*
 * Holds the shared diaries banner lambda, which calls the single HomeDiariesBannerLambda1
 * instance.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composable

class HomeDiariesBannerComposables {
	companion object {
		@JvmField
		val homeDiariesBannerLambda: @Composable () -> Unit =
				{ HomeDiariesBannerLambda1.instance() }
	}
}
