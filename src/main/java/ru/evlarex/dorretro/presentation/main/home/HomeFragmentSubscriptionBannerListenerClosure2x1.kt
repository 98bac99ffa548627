/*
 * Handles the home screen's subscription banner callbacks by reading state from the fragment's
 * homeViewModel. The click, show and patient-click paths first look up the current subscription
 * banner and find its index in the sections list. The click and show paths also take the
 * StaticBanner of the banner's first section, and return early if it is missing. Clicks log
 * through sendBannerClickEvent and then launch a follow-up block on the view lifecycle scope. The
 * referral show is guarded by the view model's referralBannerShown flag, so it is logged at most
 * once while that flag stays set.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.analytics.models.events.DiaryRecommendationBannerAnalytics
import ru.evlarex.domain.analytics.models.events.ReferralProgramBanner500RubAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionBannerAnalytics
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeBannerAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBanner

class HomeFragmentSubscriptionBannerListenerClosure2x1(
    val fragment: HomeFragment,
) : SubscriptionBannerAdapter.SubscriptionBannerListener {
    override fun onClick() {
        // Nothing is logged or launched when no subscription banner is current.
        val banner = fragment.homeViewModel.currentSubscriptionBanner() ?: return
        val homeViewModel = fragment.homeViewModel
        // indexOf gives -1 if the banner is no longer in the sections list, and that value is
        // passed on as is.
        val position = homeViewModel.sections.value.indexOf(banner)

        val sectionData = banner.sections.firstOrNull()
            ?: return
        val staticBanner = sectionData.banner ?: return

        // The click event is sent before the coroutine is launched, so it is logged even if the
        // launched block does not finish.
        homeViewModel.sendBannerClickEvent(staticBanner, position, banner.isSmall)
        // Tying the block to viewLifecycleOwner rather than to the fragment cancels it when the
        // fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = HomeFragmentSubscriptionBannerListenerOnClickClosure2x1x1(fragment, staticBanner),
        )
    }

    override fun onBannerShown() {
        val banner = fragment.homeViewModel.currentSubscriptionBanner() ?: return

        val homeViewModel = fragment.homeViewModel
        val position = homeViewModel.sections.value.indexOf(banner)
        val sectionData = banner.sections.firstOrNull()
            ?: return
        val staticBanner = sectionData.banner ?: return

        // A banner without a name gets no show event.
        val bannerName = staticBanner.name ?: return
        val bannerSize = AnalyticsBannerSize.fromBoolean(banner.isSmall)
        // Only PROMO, SYMPTOMATOR_FREE and DIARIES_RECOMMENDATIONS produce a show event; any other
        // name maps to null and nothing is tracked.
        val analytics: AnalyticsEvent? = when (bannerName) {
            // is_promoinapp is true only when the banner has a timer.
            BannerName.PROMO -> SubscriptionBannerAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "eventlabel" to "main_screen",
                    "block_position" to position.incrementOrNull(),
                    "banner_name" to staticBanner.analyticsName,
                    "banner_size" to bannerSize.value,
                    "is_promoinapp" to (staticBanner.timer != null),
                ),
            )
            BannerName.SYMPTOMATOR_FREE -> SymptomatorFreeBannerAnalytics(
                mapOf(
                    "eventlabel" to "main_screen",
                    "eventaction" to "show",
                    "start_flow" to StartFlow.MAIN_PAGE.value,
                    "banner_name" to staticBanner.analyticsName,
                    "block_position" to position.incrementOrNull(),
                    "banner_size" to bannerSize.value,
                ),
            )
            // This branch passes the raw position to createShowEvent, while the other branches
            // pass position.incrementOrNull(). patientNum is null when content or patients is
            // missing.
            BannerName.DIARIES_RECOMMENDATIONS -> DiaryRecommendationBannerAnalytics.createShowEvent(
                bannerName = staticBanner.analyticsName,
                patientNum = staticBanner.content?.patients?.size,
                startFlow = StartFlow.MAIN_PAGE,
                blockPosition = position,
                bannerSize = bannerSize,
            )
            else -> null
        }
        analytics?.let(homeViewModel.analytics::logEvent)
    }

    override fun onReferralShown() {
        val homeViewModel = fragment.homeViewModel
        // The flag is set before the event is built, so every later call returns here.
        if (homeViewModel.referralBannerShown) {
            return
        }
        homeViewModel.referralBannerShown = true
        // Unlike the other callbacks, this one takes the first HomeSubscriptionBanner in sections
        // rather than currentSubscriptionBanner(). A missing banner still produces an event, with
        // orEmpty() used for its name.
        val banner = homeViewModel.sections.value
            .firstNotNullOfOrNull { it as? HomeSubscriptionBanner }
        val staticBanner = banner?.sections?.firstOrNull()
            ?.banner

        val event = ReferralProgramBanner500RubAnalytics(
            mapOf(
                "eventaction" to "show",
                "banner_name" to staticBanner?.analyticsName.orEmpty(),
                "banner_size" to AnalyticsBannerSize.SMALL.value,
            ),
        )
        homeViewModel.analytics.logEvent(event)
    }

    override fun onPatientClick(
        banner: StaticBanner,
        patient: StaticBannerDiaryPatient,
    ) {
        // The click event uses the current subscription banner's position and size, but carries
        // the banner passed in.
        val subscriptionBanner = fragment.homeViewModel.currentSubscriptionBanner() ?: return

        val homeViewModel = fragment.homeViewModel
        val position = homeViewModel.sections.value.indexOf(subscriptionBanner)
        fragment.homeViewModel.sendBannerClickEvent(banner, position, subscriptionBanner.isSmall)
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = HomeFragmentSubscriptionBannerListenerOnPatientClickClosure2x1x1(fragment, banner, patient),
        )
    }

    override fun onCloseClick() {
        fragment.homeViewModel.closeSubscriptionBanner()
    }

    /** The subscription banner's countdown ended; the view model handles it once per countdown. */
    override fun onTimerFinish() {
        fragment.homeViewModel.onBannerTimerFinish()
    }
}
