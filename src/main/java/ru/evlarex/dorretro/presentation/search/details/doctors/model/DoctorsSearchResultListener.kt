/*
 * Merges every callback interface the doctors search result list uses into one type. One object
 * can then act as listener for doctor cards, totals, titles, banners, abandoned cards, promotions,
 * subscription items and the specialities promo block. It declares nothing of its own. Where two
 * parents declare the same signature, Kotlin lets the implementation supply one override serving
 * both.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener

interface DoctorsSearchResultListener :
    DoctorModelListener,
    TotalModelListener,
    TitleModelListener,
    FiveHundredBannerModelListener,
    AbandonedCardsModelListener,
    FarDistantPromoModelListener,
    SubscriptionBannerListener,
    PromotionsBlockView.PromotionsListener,
    MorePointsPromoBannerModelListener,
    SubscriptionDoctorModelListener,
    SubscriptionComparisonModelListener,
    SearchSpecialitiesPromoBlockListener,
    OnlineDoctorsBannerListener
