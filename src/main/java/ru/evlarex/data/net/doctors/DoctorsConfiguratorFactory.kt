/*
 * Builds the paging configurator for a doctors list, first gathering subscription state, banners,
 * promo blocks and promotions through the injected use cases. createConfigurator runs a coroutine
 * scope that collects this data, then applies a DoctorsConfigurator made from the factory and that
 * data to a fresh PagingConfiguratorBuilder. getConfigurator caches the result so only page 1
 * rebuilds it, which means page 1 must be requested before any later page. Each internal fetch
 * takes the first emission of its use case's flow and unwraps it with getOrNull. A fetch yields
 * null on an empty flow, on a failed result, or when the search params rule its block out.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.dorretro.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.paging.configurator.PagingConfigurator
import ru.evlarex.domain.paging.configurator.PagingConfiguratorBuilder
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.GetFarDistantPromoBlockParams
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlockPayload
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.domain.user.model.BottomNavType

class DoctorsConfiguratorFactory(
    private val appPrefsInteractor: AppPrefsInteractor,
    private val getSubscriptionDoctorsPromoBlock: GetSubscriptionDoctorsPromoBlockUseCase,
    private val getSearchSpecialitiesPromoBlockUseCase: GetSearchSpecialitiesPromoBlockUseCase,
    private val getUserCachedUseCase: GetUserCachedUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val getFarDistantPromoBlockUseCase: GetFarDistantPromoBlockUseCase,
    private val getPromotionsByParamsUseCase: GetPromotionsByParamsUseCase,
) {
    /**
     * Read once when the factory is constructed, so later preference changes do not reach this
     * instance.
     */
    val bottomNavType: BottomNavType = appPrefsInteractor.getBottomNavType()

    suspend fun createConfigurator(params: GetDoctorsParams): PagingConfigurator {
        // All async fetching happens inside this scope before any builder work starts, so the
        // configurator is assembled from completed data.
        val data = coroutineScope(DoctorsConfiguratorFactoryGetContextClosure2(this, params))
        return PagingConfiguratorBuilder().apply {
            DoctorsConfigurator(this@DoctorsConfiguratorFactory, data)(this)
        }.configurator
    }

    /**
     * Set only by getConfigurator on page 1; reading it for another page before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configurator: PagingConfigurator

    // Only the first page builds a new configurator, later pages reuse the cached one
    suspend fun getConfigurator(params: GetDoctorsParams, page: Int) = when (page) {
        // For example, page 1 with params A builds and stores a configurator, and page 2 then
        // returns that same one even if it is called with params B.
        1 -> createConfigurator(params).also { configurator = it }
        else -> configurator
    }

    /**
     * Carries the fetched values together with the flags derived from them, each computed once at
     * construction.
     */
    data class ConfiguratorContext(
        val subscriptionDoctors: List<*>?,
        val firstAppointmentBanner: FirstAppointmentPointsData?,
        val subscriptionBanner: StaticBanner?,
        val userHasActiveSubscription: Boolean,
        val promotionsResult: PromotionsResultWithTotal?,
        val farDistantPromo: FarDistantPromoBlock?,
        val searchSpecialitiesPromo: SearchSpecialitiesPromo?,
        val onlineConsultation: OnlineConsultation?,
        val specialityId: Int?,
    ) {
        /**
         * A missing onlineConsultation counts as false for both flags.
         */
        val isOnlineConsultation = onlineConsultation?.isOnlineConsultation ?: false
        val isCategoryConsultation = onlineConsultation?.isCategory ?: false

        // нельзя показывать digital банер, если это промо блок с возможностью выбора спецухи
        val isOnlineSearchPromo = searchSpecialitiesPromo != null && isOnlineConsultation

        /**
         * A banner is hidden when the search specialities promo is shown for an online
         * consultation; for example, banner present, promo present and online true give false.
         */
        val hasSubscriptionBanner = subscriptionBanner != null && !isOnlineSearchPromo

        /**
         * A non-null specialityId picks doctors_with_sub_title; otherwise sub_doctors is used.
         */
        val titleResId = when {
            specialityId != null -> R.string.doctors_with_sub_title
            else -> R.string.sub_doctors
        }
    }

    internal suspend fun getHasActiveSubscription(): Boolean {
        // An empty flow, a failed result, or a missing user, subscription or status all make this
        // false; only ACTIVE gives true.
        return getUserCachedUseCase(Unit).firstOrNull()?.getOrNull()?.subscription?.status == SubscriptionStatus.ACTIVE
    }

    /**
     * An empty list is turned into null, so callers only need a null check.
     */
    internal suspend fun getSubscriptionDoctors(params: GetDoctorsParams): List<*>? {
        val searchParams = params.searchResult?.params
        return getSubscriptionDoctorsPromoBlock(
            GetSubscriptionDoctorsPromoBlockParams(
                searchParams?.serviceId,
                searchParams?.specialtyId,
                searchParams?.approachId,
                searchParams?.age,
            ),
        ).firstOrNull()?.getOrNull()?.takeIf { it.isNotEmpty() }
    }

    internal suspend fun getSearchSpecialitiesPromoBlock(
        params: GetDoctorsParams,
    ): SearchSpecialitiesPromo? {
        // Only online consultations ask for this promo; any other case returns null without
        // calling the use case.
        val onlineConsultation = params.resolveOnlineConsultation()
        if (onlineConsultation?.isOnlineConsultation == true) {
            val searchParams = params.searchResult?.params
            val specialtyId = searchParams?.specialtyId
            val age = searchParams?.age
            val serviceId = searchParams?.serviceId
            return getSearchSpecialitiesPromoBlockUseCase(
                SearchSpecialitiesPromoBlockPayload(
                    serviceId,
                    specialtyId,
                    age,
                ),
            ).firstOrNull()?.getOrNull()
        }
        return null
    }

    /**
     * Online consultations and non-commercial navigation types skip the use case entirely; a
     * banner that is not active is dropped.
     */
    internal suspend fun getFirstAppointmentBanner(
        params: GetDoctorsParams,
    ): FirstAppointmentPointsData? {
        val onlineConsultation = params.resolveOnlineConsultation()
        if (onlineConsultation?.isOnlineConsultation == true) {
            return null
        }
        if (!bottomNavType.isCommercial()) return null
        return getFirstAppointmentBannerUseCase(Unit).firstOrNull()?.getOrNull()?.takeIf { it.isActive }
    }

    /**
     * Skipped for online consultations and whenever a city is chosen, so it is requested only when
     * the search has no cityId.
     */
    internal suspend fun getFarDistantPromo(
        params: GetDoctorsParams,
    ): FarDistantPromoBlock? {
        val onlineConsultation = params.resolveOnlineConsultation()
        if (onlineConsultation?.isOnlineConsultation == true) {
            return null
        }
        val searchParams = params.searchResult?.params

        val cityId = searchParams?.cityId

        if (cityId != null) {
            return null
        }

        return getFarDistantPromoBlockUseCase(
            GetFarDistantPromoBlockParams(
                searchParams?.specializationId,
                searchParams?.categoryId,
                searchParams?.age,
                searchParams?.specialtyId,
                searchParams?.serviceId,
                searchParams?.approachId,
            ),
        ).firstOrNull()?.getOrNull()
    }

    internal suspend fun getPromotionsResult(
        params: GetDoctorsParams,
    ): PromotionsResultWithTotal? {
        val searchParams = params.searchResult?.params
        val serviceId = searchParams?.serviceId
        val specialtyId = searchParams?.specialtyId
        val approachId = searchParams?.approachId

        // At least one of service, specialty or approach must be set before promotions are
        // requested.
        if (serviceId == null && specialtyId == null && approachId == null) return null

        // Missing filters are sent as empty sets of metro station and district ids rather than as
        // null.
        return getPromotionsByParamsUseCase(
            GetPagedPromotionsParams(
                serviceId,
                specialtyId,
                searchParams?.age,
                approachId,
                params.filters?.metroStationIds ?: setOf(),
                params.filters?.cityDistrictIds ?: setOf(),
            ),
        ).firstOrNull()?.getOrNull()
    }

    /**
     * Each constant carries a fixed integer, with BeforeTotal at 1000 and Total at 100.
     */
    enum class Priority(val value: Int) {
        BeforeTotal(1000),
        Total(100),
    }
}
