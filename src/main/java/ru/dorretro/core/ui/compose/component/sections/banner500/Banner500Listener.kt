/*
 * Callbacks for banner events, each passing the banner's analytics name.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

interface Banner500Listener {

    fun onBannerClick(analyticsName: String)
    fun onBannerDismiss(analyticsName: String)
}
