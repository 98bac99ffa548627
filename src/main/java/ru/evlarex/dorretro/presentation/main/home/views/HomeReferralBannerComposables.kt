/*
 * Holds the shared referral banner lambda, which calls the single ReferralBannerLambda instance.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composable

class HomeReferralBannerComposables {
	companion object {
		@JvmField
		val homeReferralBannerLambda: @Composable () -> Unit =
				{ ReferralBannerLambda.instance() }
	}
}
