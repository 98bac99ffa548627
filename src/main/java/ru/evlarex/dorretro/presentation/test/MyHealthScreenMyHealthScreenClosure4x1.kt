/*
 * Banner callback that builds an analytics show event for a banner and logs it through the view
 * model's logger.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryRecommendationBannerAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner

internal class MyHealthScreenMyHealthScreenClosure4x1(
    private val viewModel: MyHealthViewModel,
) : (StaticBanner) -> Unit {
    override fun invoke(banner: StaticBanner) {
        // Only diary recommendation banners produce an event; any other name logs nothing.
        var analytics: DiaryRecommendationBannerAnalytics? = null
        when (banner.name) {
            BannerName.DIARIES_RECOMMENDATIONS -> {
                // The patient count is nullable: a banner without content or patients passes null
                // rather than zero. The flow is fixed to TESTS, and the last two arguments are
                // always null.
                analytics = DiaryRecommendationBannerAnalytics.createShowEvent(
                    banner.analyticsName,
                    banner.content?.patients?.size,
                    StartFlow.TESTS,
                    null,
                    null,
                )
            }

            else -> {}
        }

        // let on the nullable event skips logging when no branch assigned it.
        analytics?.let(viewModel.analyticsLogger::logEvent)
    }
}
