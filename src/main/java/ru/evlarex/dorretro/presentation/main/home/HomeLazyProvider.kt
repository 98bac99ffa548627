/*
 * Produces one home-screen value or side effect for each index. These include listener objects
 * bound to the fragment, section adapters wired to listeners the fragment exposes, Koin parameters
 * carrying a lifecycle or scope, fragment views and drawables, resumed-state checks, and
 * situational-banner navigation and analytics. Nothing is cached here, so listener and adapter
 * entries construct a new instance on every call. Adapter entries read a listener from a fragment
 * member and cast it, so that member must hold the listener type the adapter needs.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SeasonalServicesBannerAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAdvantagesAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeNonResidentialAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomePromotionsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeRecommendationsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeRecommendedPromotionsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeReferralAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeSubscriptionRecommendationsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeTipsAdapter
import ru.evlarex.dorretro.presentation.main.home.model.HomeSituationalServicesBanner
import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesListener
import ru.evlarex.dorretro.presentation.main.home.views.HomeRecommendationView
import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.evlarex.dorretro.presentation.situational.SituationalServicesActivity
import ru.dorretro.core.ui.extensions.isResumed

class HomeLazyProvider(
    private val fragment: HomeFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> HomeFragmentFeedbackListenerClosure2x1(fragment)
            // Reading stateLazy1.value ties this adapter to whatever listener the fragment holds
            // there. A value of another type fails the cast.
            1 -> HomeNonResidentialAppointmentAdapter(fragment.stateLazy1.value as HomeNonResidentialAppointmentAdapter.Listener)
            2 -> HomeFragmentAdvantagesListenerClosure2x1(fragment)
            3 -> HomeFragmentPopularSplitPageListenerClosure2x1(fragment)
            4 -> HomeReferralBannerListener(fragment)
            5 -> HomeFragmentRecommendationsListenerClosure2x1(fragment)
            6 -> HomeFragmentSubscriptionRecommendationsListenerClosure2x1(fragment)
            7 -> HomeFragmentUserViewedStoryListenerClosure2x1(fragment)
            8 -> HomeFragmentTelemedDoctorsPromoListenerClosure2x1(fragment)
            9 -> HomeFragmentMultiBlockListener(fragment)
            // Wraps the view lifecycle, not the fragment lifecycle, as Koin injection parameters.
            10 -> parametersOf(fragment.viewLifecycleOwner.lifecycle)
            11 -> HomeSubscriptionRecommendationsAdapter(fragment.pagesLazy6.value as HomeSubscriptionRecommendationView.SubscriptionRecommendationListener)
            12 -> HomeRecommendationsAdapter(fragment.pagesLazy5.value as HomeRecommendationView.ServiceRecommendationListener)
            13 -> HomeRecommendedPromotionsAdapter(fragment.stateLazy5.value as PromotionsBlockView.PromotionsListener)
            14 -> HomePromotionsAdapter(fragment.stateLazy4.value as PromotionsBlockView.PromotionsListener)
            15 -> HomeTipsAdapter(fragment.stateLazy6.value as TipsBlockView.TipsListener)
            // Requires the view binding to exist, because a null binding throws
            // NullPointerException through !!.
            16 -> fragment.binding!!.recyclerView
            17 -> fragment.gradientDrawable
            // Opens the situational services screen with StartFlow.BANNER under KEY_START_FLOW and
            // then logs the click. The branch yields Unit.
            18 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, SituationalServicesActivity::class.java)
                intent.putExtra("KEY_START_FLOW", StartFlow.BANNER)
                context.startActivity(intent)
                sendSituationalBannerAnalytics("click")
            }
            // Only logs a show event, without navigating, and yields Unit.
            19 -> sendSituationalBannerAnalytics("show")
            // Unlike index 10, this passes the fragment's own lifecycleScope rather than the view
            // lifecycle.
            20 -> parametersOf(fragment.lifecycleScope)
            21 -> HomeReferralAdapter(fragment.pagesLazy4.value as ReferralBannerView.Listener)
            22 -> HomeAdvantagesAdapter(fragment.pagesLazy3.value as AdvantagesListener)
            // Index 23 and every unlisted index give the same answer: whether the view lifecycle
            // is currently resumed.
            23 -> fragment.viewLifecycleOwner.lifecycle.currentState.isResumed()
            else -> fragment.viewLifecycleOwner.lifecycle.currentState.isResumed()
        }

    // Reports the situational services banner event with its position among the home sections
    private fun sendSituationalBannerAnalytics(eventAction: String) {
        val viewModel = fragment.homeViewModel
        // Takes the first banner-type section from the current list. The branches for indices 18
        // and 19 are its only callers here.
        val section = viewModel.sections.value
            .firstOrNull { it is HomeSituationalServicesBanner } as HomeSituationalServicesBanner
        // When the section has no entries, nothing is logged. Otherwise the first entry's
        // analytics name is reported.
        val banner = section.sections.firstOrNull()
        if (banner != null) {
            // The position is the zero-based index of the banner section among all home sections,
            // and it goes through incrementOrNull before logging.
            val position = viewModel.sections.value.indexOf(section)
            viewModel.analytics.logEvent(
                SeasonalServicesBannerAnalytics(
                    mapOf(
                        "eventaction" to eventAction,
                        "banner_name" to banner.analyticsName,
                        "block_position" to position.incrementOrNull(),
                    )
                )
            )
        }
    }
}
