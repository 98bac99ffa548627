/*
 * Pairs one static banner with its own isSmall flag.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.banners.model.StaticBanner

data class HomeSubscriptionBannerData(
	val isSmall: Boolean,
	val banner: StaticBanner,
)
