package ru.evlarex.domain.banners

import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.common.model.AgeType

/**
 * Suspending banner and in-app backend; callers must call from a coroutine.
 */
interface BannersDataSource {
    suspend fun getBanners(
        page: Int,
        source: String,
        id: Int?,
        idTo: Int?,
        count: Int?,
        ageType: AgeType,
        minAge: Int?,
        maxAge: Int?
    ): List<MainScreenBanner>
    /**
     * Same paging and age filters as getBanners, plus an event name and optional custom event that
     * narrow the result.
     */
    suspend fun getCustomInAppBanners(
        page: Int,
        source: String,
        id: Int?,
        idTo: Int?,
        count: Int?,
        ageType: AgeType,
        minAge: Int?,
        maxAge: Int?,
        event: String,
        customEvent: CustomInAppEvent?
    ): List<MainScreenBanner>
    /**
     * Returns null when there is no timer or promocode for the id.
     */
    suspend fun getBannerPromocode(id: String): BannerTimer?
    suspend fun getBannerTimer(id: Int): BannerTimer?
    suspend fun markBannerShown(bannerId: Int, authType: Int, createdAt: String)
    /**
     * repeatTimes is forwarded as given; the in-app lookups below take the same count.
     */
    suspend fun postBannerEvent(bannerId: Int, eventType: PostBannerEventType, repeatTimes: Int)
    suspend fun dismissBanner(bannerId: Int)
    suspend fun getBannerCount(): Int
    /**
     * Returns null when no count is available, unlike getBannerCount, which always returns a
     * number.
     */
    suspend fun getVisitsCount(id: Int?, idTo: Int?, count: Int?): Int?
    suspend fun getAbandonedAppointmentInApp(repeatTimes: Int): InApp?
    suspend fun getAfterRatingInApp(repeatTimes: Int): InApp?
}
