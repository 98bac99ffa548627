/*
 * Builds the paging configurator for the clinics list, creating it on the first page and reusing
 * it for later pages. createConfigurator loads four optional pieces of data concurrently and packs
 * them into a ConfiguratorContext. It passes that context, together with this factory, to
 * ClinicsPagingConfiguration, which fills a PagingConfiguratorBuilder. The cached configurator is
 * state shared across calls, so a call with state 1 must come before any call with another state.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.paging.configurator.PagingConfigurator
import ru.evlarex.domain.paging.configurator.PagingConfiguratorBuilder
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.GetFarDistantPromoBlockParams
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.user.model.BottomNavType

class ClinicsConfiguratorFactory(
    private val appPrefsInteractor: AppPrefsInteractor,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val getFarDistantPromoBlockUseCase: GetFarDistantPromoBlockUseCase,
    private val getPromotionsByParamsUseCase: GetPromotionsByParamsUseCase,
) {

    /**
     * state is the page number: 1 rebuilds and caches the configurator, while any other value,
     * including 0 or a negative number, returns the cached one.
     */
    suspend fun getConfigurator(params: GetClinicsParams, state: Int): PagingConfigurator {
        return when (state) {
            // the first page builds a new configurator, later pages reuse the cached one
            1 -> createConfigurator(params).also { configurator = it }
            else -> configurator
        }
    }

    private suspend fun createConfigurator(params: GetClinicsParams): PagingConfigurator {
        val context = coroutineScope {
            // The results come back in the order the async blocks are listed, so each index below
            // must match its block. If one load throws, coroutineScope cancels the others and the
            // exception propagates.
            val data = awaitAll(
                async { getFirstAppointmentBanner() },
                async { params.getSmallSubscriptionBanner() },
                async { getPromotionsResult(params) },
                async { getFarDistantPromo(params) },
            )
            // awaitAll yields a list of mixed types, so each entry is cast back to its nullable
            // type; reordering the async blocks would break these casts.
            ConfiguratorContext(
                firstAppointmentBanner = data[0] as FirstAppointmentPointsData?,
                subscriptionBanner = data[1] as StaticBanner?,
                promotionsResult = data[2] as PromotionsResultWithTotal?,
                farDistantPromo = data[3] as FarDistantPromoBlock?,
            )
        }

        return PagingConfiguratorBuilder()
            .apply {
                // The configuration gets both the preloaded context and this factory, so it can
                // read members such as bottomNavType.
                ClinicsPagingConfiguration(this@ClinicsConfiguratorFactory, context).invoke(this)
            }
            .configurator
    }

    /**
     * Read once when the factory is constructed, so later preference changes do not affect this
     * instance.
     */
    internal val bottomNavType: BottomNavType = appPrefsInteractor.getBottomNavType()

    private lateinit var configurator: PagingConfigurator

    /**
     * Returns null for non-commercial navigation types without calling the use case.
     */
    internal suspend fun getFirstAppointmentBanner(): FirstAppointmentPointsData? {
        if (!bottomNavType.isCommercial()) {
            return null
        }

        val bannerResult = getFirstAppointmentBannerUseCase(Unit)
            .firstOrNull()
            ?.getOrNull()

        // A banner that loaded but is inactive is treated the same as no banner.
        return bannerResult
            ?.takeIf { it.isActive }
    }

    internal suspend fun getPromotionsResult(params: GetClinicsParams): PromotionsResultWithTotal? {
        // Promotions need both search-result params and a service id; either one missing returns
        // null before any request is made.
        val searchResultParams = params.searchResult?.params ?: return null
        val promotionsParams = GetPagedPromotionsParams(
            serviceId = searchResultParams.serviceId ?: return null,
            metroStations = params.filters?.metroStationIds.orEmpty(),
            cityDistricts = params.filters?.cityDistrictIds.orEmpty(),
        )
        return getPromotionsByParamsUseCase(promotionsParams)
            .firstOrNull()
            ?.getOrNull()
    }

    internal suspend fun getFarDistantPromo(params: GetClinicsParams): FarDistantPromoBlock? {
        val searchResultParams = params.searchResult?.params
        // Any search tied to a city skips the far-distant block. With no searchResult at all, the
        // request still runs with every id null.
        if (searchResultParams?.cityId != null) {
            return null
        }

        val promoBlockParams = GetFarDistantPromoBlockParams(
            specializationId = searchResultParams?.specializationId,
            categoryId = searchResultParams?.categoryId,
            serviceId = searchResultParams?.serviceId,
        )
        // Only the first emission is read, and an empty flow gives null.
        return getFarDistantPromoBlockUseCase(promoBlockParams)
            .firstOrNull()
            ?.getOrNull()
    }

    /**
     * Holds the results of the concurrent loads. Each field is null when its source was skipped or
     * returned nothing.
     */
    data class ConfiguratorContext(
        val firstAppointmentBanner: FirstAppointmentPointsData?,
        val subscriptionBanner: StaticBanner?,
        val promotionsResult: PromotionsResultWithTotal?,
        val farDistantPromo: FarDistantPromoBlock?,
    )

    /**
     * BeforeTotal carries the larger value, 1000 against 100 for Total.
     */
    enum class Priority(val value: Int) {
        BeforeTotal(1000),
        Total(100),
    }
}
