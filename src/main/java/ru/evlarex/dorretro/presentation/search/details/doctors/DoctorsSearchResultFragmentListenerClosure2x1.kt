/*
 * Gathers the doctors search result listeners into one object. Each listener interface is
 * delegated to the matching listener property of the fragment, so a call on this object runs that
 * listener's code. Kotlin evaluates each `by` expression once, when this object is constructed.
 * The fragment's listener properties must therefore be set before this is created, and replacing
 * them afterwards does not change where calls go.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionComparisonModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionDoctorModelListener

/**
 * When two delegated interfaces declare a member with the same signature, Kotlin rejects the class
 * unless that member is overridden explicitly. That is why the two banner methods are written out
 * below instead of being left to delegation.
 */
class DoctorsSearchResultFragmentListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment
) : DoctorsSearchResultListener,
    TotalModelListener by fragment.totalListener,
    TitleModelListener by fragment.titleListener,
    SubscriptionBannerListener by fragment.subscriptionBannerListener,
    PromotionsBlockView.PromotionsListener by fragment.promotionsListener,
    FarDistantPromoModelListener by fragment.farDistantPromoListener,
    FiveHundredBannerModelListener by fragment.fiveHundredBannerListener,
    AbandonedCardsModelListener by fragment.abandonedCardsListener,
    MorePointsPromoBannerModelListener by fragment.morePointsPromoBannerListener,
    DoctorModelListener by fragment.doctorListener,
    SubscriptionDoctorModelListener by fragment.subscriptionDoctorListener,
    SubscriptionComparisonModelListener by fragment.subscriptionComparisonListener,
    SearchSpecialitiesPromoBlockListener by fragment.searchSpecialitiesPromoBlockListener,
    OnlineDoctorsBannerListener by fragment.onlineDoctorsBannerListener
 {
    // The subscription banner and the online doctors banner both report a shown banner, and the
    // five-hundred banner and the online doctors banner both report a click, with one signature;
    // these go to the online doctors banner listener, as the clinics listing does.
    override fun onBannerShown(banner: StaticBanner) =
        fragment.onlineDoctorsBannerListener.onBannerShown(banner)

    // Through this object, a five-hundred banner click runs the online doctors listener's code. It
    // does not run the analytics logging and points screen start in the five-hundred banner
    // listener.
    override fun onBannerClick(banner: StaticBanner) =
        fragment.onlineDoctorsBannerListener.onBannerClick(banner)
}
