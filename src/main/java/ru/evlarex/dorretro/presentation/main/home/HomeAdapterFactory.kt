/*
 * Builds one home-screen object per call, chosen by an integer id: list adapters, a scroll
 * listener, click and search listeners, or one pixel size. Most branches wire the fragment, its
 * HomeViewModel or its lazy holders into the new object, so the fragment must be attached when
 * invoke runs. Callers get Any back and must cast it to the type their id yields.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.graphics.drawable.GradientDrawable
import ru.evlarex.domain.banners.model.InApp
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAbandonedCardAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeFeedbackAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeFirstAppointmentPointsAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeMultiBlockAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomePopularSectionAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeSituationalServicesBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.MorePointsPromoBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.UserViewedStoryAdapter
import ru.dorretro.core.ui.utils.DimensUtils
import ru.evlarex.dorretro.presentation.main.home.views.LeaveFeedbackListener
import ru.evlarex.dorretro.presentation.main.home.views.TelemedDoctorsPromoView
import ru.evlarex.dorretro.presentation.main.home.views.UserViewedStoryView

/**
 * Creates the adapters, listeners and values of the home screen, selected by [adapterId].
 */
class HomeAdapterFactory(
    val fragment: HomeFragment,
    val adapterId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Ids 0 to 28 have their own branches; any other id, negative ones included, falls to the
        // tips listener closure.
        when (adapterId) {
            0 -> {
                // The click lambda below casts its argument to InApp, so the adapter must hand it
                // InApp values or a ClassCastException follows.
                val homeViewModel = fragment.homeViewModel
                // Each closure holds the HomeViewModel: the click one takes the banner's InApp.
                val onBannerClick = HomeFragmentMorePointsPromoBannerAdapterClosure2x1(homeViewModel)
                val homeViewModel2 = fragment.homeViewModel
                val onBannerVisible = HomeFragmentMorePointsPromoBannerAdapterClosure2x2(homeViewModel2)
                return MorePointsPromoBannerAdapter(onBannerVisible) { onBannerClick(it as InApp) }
            }
            1 -> {
                val firstProvider = HomeLazyProvider(fragment, 16)
                val secondProvider = HomeLazyProvider(fragment, 17)
                val homeViewModel3 = fragment.homeViewModel
                // Wraps HomeViewModel.logMainScreenScrolled as a two-argument reference; the
                // descriptor (II)V means it takes two Ints and returns nothing.
                val onScrolled = HomeFragmentScrollListenerClosure2x3(2, homeViewModel3, HomeViewModel::class.java, "logMainScreenScrolled", "logMainScreenScrolled(II)V", 0)
                // The first two lambdas call their providers each time they run and cast the
                // result to a nullable type; sectionsLazy must hold a Float, or the cast throws.
                return HomeScrollListener({ firstProvider() as RecyclerView? }, { secondProvider() as GradientDrawable? }, onScrolled, fragment.sectionsLazy.value as Float)
            }
            2 -> {
                val homeFragment = fragment
                return HomeFirstAppointmentPointsAdapter(HomeFragmentFirstAppointmentPointsAdapterClosure2x1(homeFragment))
            }
            // Ids 3 to 6 and 21 take listeners from the fragment's lazy holders; a value of any
            // other type makes the cast throw.
            3 -> return HomeFeedbackAdapter(fragment.pagesLazy2.value as LeaveFeedbackListener)
            4 -> return UserViewedStoryAdapter(fragment.pagesLazy7.value as UserViewedStoryView.Listener)
            5 -> return TelemedDoctorsPromoAdapter(fragment.pagesLazy8.value as TelemedDoctorsPromoView.Listener)
            6 -> return HomeMultiBlockAdapter(fragment.pagesLazy9.value as HomeFragmentMultiBlockListener)
            7 -> return HomeAbandonedCardAdapter(HomeFragmentObserver(fragment, 4))
            8 -> return HomeSituationalServicesBannerAdapter(HomeLazyProvider(fragment, 18), HomeLazyProvider(fragment, 19))
            // Twelve ids map to the same popular-section adapter; each call still builds a new
            // instance sharing the fragment's pageScrollListener.
            9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22 -> {
                val homeFragment2 = fragment
                return HomePopularSectionAdapter(homeFragment2, homeFragment2.pageScrollListener)
            }
            10 -> {
                val homeFragment3 = fragment
                // requireContext throws if the fragment is detached; the converted 20 dp value is
                // returned as a Float.
                return DimensUtils.dpToPx(homeFragment3.requireContext(), 20.0f).toFloat()
            }
            21 -> return HomeAppointmentAdapter(fragment.stateLazy2.value as HomeAppointmentAdapter.AppointmentListener)
            23 -> return HomeFragmentSearchViewListenerClosure2x1(fragment)
            24 -> return HomeFragmentNonResidentialAppointmentListenerClosure2x1(fragment)
            25 -> return HomeAppointmentClickListener(fragment)
            26 -> return HomeFragmentSubscriptionBannerListenerClosure2x1(fragment)
            27 -> return HomeFragmentPromotionsListenerClosure2x1(fragment)
            28 -> return HomeFragmentRecommendedPromotionsClosure2x1(fragment)
            else -> return HomeFragmentTipsListenerClosure2x1(fragment)
        }
    }
}
