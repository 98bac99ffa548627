package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds the wrapped referral banner preview body, so it is allocated only once.
 */
class HomeReferralBannerComposables {
	companion object {
		@JvmField
		val homeReferralBannerLambda: ComposableLambdaImpl =
				ComposableLambdaImpl(804685961, ReferralBannerLambda.instance, false)
	}
}
