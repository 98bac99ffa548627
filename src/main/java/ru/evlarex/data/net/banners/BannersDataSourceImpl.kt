/*
 * Implements the domain banner data source over the banners API. Each method sends one request
 * through the executeWithResponse or executeWithEmptyResponse helpers from RetrofitDataSource,
 * then maps the returned transfer objects to domain models with toStaticBanner, toInApp or
 * toBannerTimer. Most read methods unwrap a `result` field and throw BackendFailure when it is
 * null, so callers can tell a missing body apart from an empty banner list. The class keeps no
 * state besides `api`, so its methods need no particular call order.
 */
package ru.evlarex.data.net.banners

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.banners.model.BannerResponseDto
import ru.evlarex.data.net.banners.model.InnAppsResponseDto
import ru.evlarex.data.net.banners.model.MorePointsPromoBannerDto
import ru.evlarex.data.net.banners.model.StaticBannersResponseDto
import ru.evlarex.data.net.banners.model.toBannerTimer
import ru.evlarex.data.net.banners.model.toInApp
import ru.evlarex.data.net.banners.model.toStaticBanner
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.AgeType

/**
 * `this` is handed to each closure object, so requests that do not call `api` directly still run
 * against this instance and its `api`.
 */
class BannersDataSourceImpl(val api: BannersApi) : BannersDataSource, RetrofitDataSource {

    override suspend fun getStaticBanners(
        appVisit: Int,
        pageType: String,
        specialityId: Int?,
        serviceId: Int?,
        articleId: Int?,
        ageType: AgeType?,
        approachId: Int?,
        selectionId: Int?,
    ): List<StaticBanner> {
        // A null `result` means the backend sent no payload, which is treated as a failure rather
        // than as an empty list.
        val response = executeWithResponse(
            BannersDataSourceImplGetStaticBannersClosure2(
                this,
                appVisit,
                pageType,
                specialityId,
                serviceId,
                articleId,
                ageType,
                approachId,
                selectionId,
            )
        ).result
            ?: throw BackendFailure("Property ${StaticBannersResponseDto::class.simpleName} is null")

        // Both null list items and items whose conversion yields null are dropped. A missing list
        // gives an empty list, so for example items [a, null, b] where b fails to convert produce
        // [A].
        return response.banners
            ?.mapNotNull { it?.toStaticBanner() }
            ?: emptyList()
    }

    override suspend fun getInApps(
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
    ): List<InApp> {
        val response = executeWithResponse(
            BannersDataSourceImplGetInAppsClosure2(
                this,
                appVisit,
                pageType,
                specialityId,
                serviceId,
                articleId,
                ageType,
                approachId,
                diaryId,
                tariffUuid,
                event,
            )
        ).result
            ?: throw BackendFailure("Property ${InnAppsResponseDto::class.simpleName} is null")

        // Items here are not null-checked before `toInApp`, unlike the static banner list. Only
        // conversion results that come back null are filtered out.
        return response.banners
            ?.mapNotNull { it.toInApp() }
            ?: emptyList()
    }

    override suspend fun postBannerShown(appVisit: Int, bannerId: Int, promocode: String?) {
        executeWithEmptyResponse(
            BannersDataSourceImplPostBannerShownClosure2(this, appVisit, bannerId, promocode)
        )
    }

    override suspend fun getMorePointsPromoBanner(
        serviceId: Int?,
        specialityId: Int?,
        approachId: Int?,
    ): MorePointsPromoBanner? {
        val bannerDto = executeWithResponse(
            BannersDataSourceImplGetMorePointsPromoBannerClosure2(
                this,
                serviceId,
                specialityId,
                approachId,
            )
        ).result

        // The check runs before any mapping, so a null payload fails loudly. A payload that is
        // present but whose fields are missing instead reaches the mapping below and yields null.
        if (bannerDto == null) {
            val message = "Property ${MorePointsPromoBannerDto::class.simpleName} is null"
            throw BackendFailure(message)
        }

        // Both parts must exist and convert. If `banner` maps to a StaticBanner but `bigBanner` is
        // null or maps to null, the whole result is null rather than a partial promo banner.
        return bannerDto.banner?.toStaticBanner()?.let { banner ->
            bannerDto.bigBanner?.toInApp()?.let { bigBanner ->
                MorePointsPromoBanner(
                    banner = banner,
                    inApp = bigBanner,
                )
            }
        }
    }

    override suspend fun getAfterEstimateBanner(receptionId: Int): InApp? {
        // This call and the abandoned-appointment call invoke `api` inside a lambda rather than
        // through a closure object. A null payload throws, while a payload without `banner`
        // returns null.
        val response = executeWithResponse { api.getAfterEstimateBanner(receptionId) }.result
            ?: throw BackendFailure("Property ${BannerResponseDto::class.simpleName} is null")
        return response.banner?.toInApp()
    }

    override suspend fun getAbandonedAppointmentInApp(appVisit: Int): InApp? {
        val response = executeWithResponse { api.getAbandonedAppointmentBanner(appVisit) }.result
            ?: throw BackendFailure("Property ${BannerResponseDto::class.simpleName} is null")
        return response.banner?.toInApp()
    }

    override suspend fun getPromoInApp(appVisit: Int): InApp? {
        val response = executeWithResponse(BannersDataSourceImplGetPromoInAppClosure2(this, appVisit)).result
            ?: throw BackendFailure("Property ${BannerResponseDto::class.simpleName} is null")
        return response.banner?.toInApp()
    }

    /**
     * The helper's return value is used as the DTO itself, with no `.result` unwrap, and is
     * null-checked directly.
     */
    override suspend fun getUrgentAppointmentsBanners(uuid: String): List<InApp> {
        // this endpoint's body is not wrapped into ApiResponseDto
        val response = executeWithResponse(BannersDataSourceImplGetUrgentAppointmentsBannersClosure2(this, uuid))
            ?: throw BackendFailure("Property ${InnAppsResponseDto::class.simpleName} is null")

        return response.banners
            ?.mapNotNull { it.toInApp() }
            ?: emptyList()
    }

    override suspend fun postBannerClick(bannerId: Int) {
        executeWithEmptyResponse(BannersDataSourceImplPostBannerClickClosure2(this, bannerId))
    }

    /**
     * Unlike the other read methods, a null `result` is not an error here. It simply yields a null
     * BannerTimer.
     */
    override suspend fun getBannerPromocode(): BannerTimer? =
        executeWithResponse(BannersDataSourceImplGetBannerPromocodeClosure2(this))
            .result
            ?.toBannerTimer()

    /**
     * Like postBannerShown and postBannerClick, this sends a request whose body is ignored, so the
     * method returns only once the helper completes.
     */
    override suspend fun postBannersEvent(bannerId: Int, eventType: PostBannerEventType, appVisit: Int) {
        executeWithEmptyResponse(BannersDataSourceImplPostBannersEventClosure2(this, bannerId, eventType, appVisit))
    }
}
