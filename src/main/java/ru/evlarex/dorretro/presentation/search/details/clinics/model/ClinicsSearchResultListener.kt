/*
 * Combines the listener interfaces for every kind of item the clinic search list can show into one
 * type. This lets ClinicsSearchResultLambda cast a single listener object and hand it to the item
 * content it builds.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics.model

import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener

/**
 * An implementation must provide the methods of all ten parent interfaces; where two parents
 * declare the same abstract signature, one override serves both.
 */
interface ClinicsSearchResultListener :
    TotalModelListener,
    TitleModelListener,
    SubscriptionBannerListener,
    PromotionsBlockView.PromotionsListener,
    FarDistantPromoModelListener,
    FiveHundredBannerModelListener,
    AbandonedCardsModelListener,
    MorePointsPromoBannerModelListener,
    ClinicModelListener,
    OnlineDoctorsBannerListener
