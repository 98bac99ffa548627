/*
 * Contract for suspending navigation from a static banner in a FragmentActivity, taking a callback
 * that closes the current screen, a start flow defaulting to NONE and optional extra params.
 */
package ru.dorretro.core.ui.inapp

import androidx.fragment.app.FragmentActivity
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner

interface StaticBannerNavigator {
    suspend fun navigate(
        activity: FragmentActivity,
        banner: StaticBanner,
        closeScreen: () -> Unit,
        flow: StartFlow = StartFlow.NONE,
        params: StaticBannerNavigationParams? = null,
    )
}
