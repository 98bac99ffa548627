/*
 * Suspend function object that logs a banner-click analytics event, then opens the banner's
 * content through the activity's static banner navigator. Logging always comes before navigation.
 */
package ru.evlarex.dorretro.presentation.doctor

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBannerAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner

internal class DoctorActivityInitViewClosure1x6x1(
    private val activity: DoctorActivity,
    private val banner: StaticBanner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the favorite-doctor banner maps to an event. Any other name gives null, so nothing
        // is logged but navigation still runs.
        val analyticsEvent = when (banner.name) {
            BannerName.FAVORITE_DOCTOR -> {
                ExtendedSubscriptionBannerAnalytics.clickBanner(
                    screenName = "favorite_doctor",
                    link = banner.analyticsName,
                    flow = StartFlow.DOCTOR_CARD,
                )
            }
            else -> null
        }

        analyticsEvent?.let { activity.doctorViewModel.analyticsLogger.logEvent(it) }

        // The navigator is lazy, and its value is read only here, when the banner is clicked.
        activity.staticBannerNavigatorLazy.value.navigate(
            activity = activity,
            staticBanner = banner,
            onContentReady = DoctorActivityLambda(activity, 9),
            source = StartFlow.DOCTOR_CARD
        )
    }
}
