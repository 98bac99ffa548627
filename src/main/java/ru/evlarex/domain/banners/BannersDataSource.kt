package ru.evlarex.domain.banners

import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.common.model.AgeType

/**
 * Suspending banner and in-app backend; callers must call from a coroutine.
 */
interface BannersDataSource {
    suspend fun getStaticBanners(
        appVisit: Int,
        pageType: String,
        specialityId: Int?,
        serviceId: Int?,
        articleId: Int?,
        ageType: AgeType?,
        approachId: Int?,
        selectionId: Int?,
    ): List<StaticBanner>

    /**
     * Same page filters as getStaticBanners, plus a diary, a tariff and an optional custom event
     * that narrow the result.
     */
    suspend fun getInApps(
        appVisit: Int,
        pageType: String,
        specialityId: Int?,
        serviceId: Int?,
        articleId: Int?,
        ageType: AgeType?,
        approachId: Int?,
        diaryId: Int?,
        tariffUuid: String?,
        event: CustomInAppEvent?,
    ): List<InApp>

    suspend fun postBannerShown(appVisit: Int, bannerId: Int, promocode: String?)

    /**
     * Null when the response holds no complete promo banner.
     */
    suspend fun getMorePointsPromoBanner(serviceId: Int?, specialityId: Int?, approachId: Int?): MorePointsPromoBanner?

    suspend fun getAfterEstimateBanner(receptionId: Int): InApp?

    suspend fun getAbandonedAppointmentInApp(appVisit: Int): InApp?

    suspend fun getPromoInApp(appVisit: Int): InApp?

    suspend fun getUrgentAppointmentsBanners(uuid: String): List<InApp>

    suspend fun postBannerClick(bannerId: Int)

    /**
     * Returns null when there is no timer or promocode.
     */
    suspend fun getBannerPromocode(): BannerTimer?

    suspend fun postBannersEvent(bannerId: Int, eventType: PostBannerEventType, appVisit: Int)
}
