/*
 * Pairs one promo banner with its isSmall flag.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.banners.model.MorePointsPromoBanner

data class HomeMorePointsPromoBannerData(
    val isSmall: Boolean,
    val data: MorePointsPromoBanner,
)
