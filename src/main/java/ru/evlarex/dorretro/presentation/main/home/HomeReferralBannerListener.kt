/*
 * Handles a tap on the home-screen referral banner by logging a small-banner click with the
 * main_screen label and then opening the referral screen with the main-screen start flow.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ReferralProgramBannerAnalytics
import ru.evlarex.dorretro.presentation.main.home.model.Referral
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView

class HomeReferralBannerListener(
    private val fragment: HomeFragment
) : ReferralBannerView.Listener {
    override fun onBannerClick() {
        val viewModel = fragment.homeViewModel
        val referral = viewModel.sections.value.firstOrNull { it is Referral }
        // blockPosition is the raw zero-based index of the Referral section. It is -1 when no such
        // section is found, since the list is then searched for null.
        viewModel.analytics.logEvent(
            ReferralProgramBannerAnalytics.createClick(
                eventLabel = "main_screen",
                bannerSize = AnalyticsBannerSize.SMALL,
                blockPosition = viewModel.sections.value.indexOf(referral)
            )
        )
        ReferralActivity.start(
            fragment.requireContext(),
            flow = StartFlow.MAIN_SCREEN
        )
    }
}
