/*
 * Callbacks raised by the promo banner: one for a chosen promo code and one for a reported banner.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.runtime.Immutable

import ru.evlarex.domain.banners.model.StaticBanner

@Immutable
interface PromocodeAnswerBannerListener {

    fun onPromocodeChanged(promocode: String)

    fun onBannerClick(banner: StaticBanner)
}
