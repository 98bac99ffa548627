/*
 * State read by the banner: the banner to show, or null to draw nothing, plus the listener
 * callbacks.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.runtime.Stable

import ru.evlarex.domain.banners.model.StaticBanner

@Stable
interface PromocodeAnswerBannerState : PromocodeAnswerBannerListener {
    val banner: StaticBanner?
}
