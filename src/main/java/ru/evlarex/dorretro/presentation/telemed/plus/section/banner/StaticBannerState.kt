/*
 * Declares the state a static banner section reads: the single banner chosen to show, or null,
 * together with the inherited banner event callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner

import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.StaticBannersUiListener

@Stable
interface StaticBannerState : StaticBannersUiListener {

    val selectedBanner: StaticBanner?

}
