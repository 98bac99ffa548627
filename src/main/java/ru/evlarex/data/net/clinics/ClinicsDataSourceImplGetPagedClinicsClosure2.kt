/*
 * Builds one page of the clinic listing as a suspend function run in a scope the caller supplies.
 * It fetches the page data, then starts concurrent loads of points, the first-appointment promo
 * and remote config, plus nested services and the prices chart on page 1 only, and wraps each
 * clinic into a ClinicModel. It derives the displayed total from the near, far and rta counters,
 * and on page 1 adds configurator rules before buildItems produces the final list. First-page
 * analytics are launched on the app scope, and the counters and event params are returned in
 * CollectionSharedLink.
 */
package ru.evlarex.data.net.clinics

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.domain.analytics.ScreenViewUseCaseParams
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.configurator.PagingConfigurator
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel

/**
 * Each invoke assembles the page given by params.page, and treats it as the first page only when
 * it equals 1.
 */
internal class ClinicsDataSourceImplGetPagedClinicsClosure2(
    private val params: GetPagedClinicsParams,
    private val impl: ClinicsDataSourceImpl,
) : suspend (CoroutineScope) -> PagedData<ClinicsSelectionModel> {

    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    override suspend fun invoke(scope: CoroutineScope): PagedData<ClinicsSelectionModel> {
        val page = params.page
        val isFirstPage = page == 1
        val clinicsParams = params.clinicsParams
        // When fetchPagedClinicsData yields null, an empty result is returned before any async
        // load is started.
        val data = impl.fetchPagedClinicsData(params) ?: return PagedData(emptyList(), 1, 0, 1, null)
        val clinics = data.clinics?.map { it.toClinic() }.orEmpty()

        // These three loads are awaited on every page. The nested services and prices chart loads
        // below start only on page 1.
        val pointsDeferred = scope.async(block = ClinicsDataSourceImplGetPagedClinicsPointsDeferredClosure2x1(impl))
        val firstAppointmentPromoDeferred = scope.async(
            block = ClinicsDataSourceImplGetPagedClinicsFirstAppointmentPromoDeferredClosure2x1(impl),
        )
        val remoteConfigDeferred = scope.async(
            block = ClinicsDataSourceImplGetPagedClinicsRemoteConfigDeferredClosure2x1(impl),
        )

        val searchResult = clinicsParams.searchResult
        val filters = clinicsParams.filters
        // Nested services are loaded only on page 1, and only when the filters have no nested
        // service selected.
        val needNestedServices = isFirstPage && filters?.nestedServiceId == null

        val nestedServicesDeferred = if (needNestedServices) {
            scope.async(block = ClinicsDataSourceImplGetPagedClinicsNestedServicesDeferredClosure2x1(impl, clinicsParams))
        } else {
            null
        }
        val pricesChartDeferred = if (isFirstPage) {
            scope.async(block = ClinicsDataSourceImplGetPagedClinicsPricesChartDeferredClosure2x1(impl, clinicsParams))
        } else {
            null
        }

        // Every load is started before the first await, so they overlap. An exception from any of
        // them is rethrown here and leaves invoke.
        val points = pointsDeferred.await()
        val freeDoctors = firstAppointmentPromoDeferred.await()
        val experimentalParams = remoteConfigDeferred.await()
        val serviceId = searchResult?.params?.serviceId

        // Typed as the listing's models: the configurator inserts banners and headers among the clinics.
        val items: List<ClinicsSelectionModel> = clinics.map { clinic ->
            val serviceForFilter = if (serviceId != null) {
                // The service matching the searched serviceId is preferred. If no service is
                // searched or none matches, the clinic's only service is used, or null when it has
                // zero or several.
                clinic.services.find { it.id == serviceId }
            } else {
                null
            } ?: clinic.services.singleOrNull()

            ClinicModel(clinic, freeDoctors, points, experimentalParams, serviceForFilter)
        }

        // A missing counter becomes -1, so the checks below can tell an absent counter from a real
        // zero. coerceAtLeast(0) turns -1 into 0 where counters are compared.
        val totalNear = data.totalNear ?: -1
        val totalFar = data.totalFar ?: -1
        val totalRta = data.totalRta ?: -1
        var total = data.total
        val whenFilter = filters?.whenFilter
        // With an active date filter the total comes from the near/rta counters instead of the page total
        if (filters != null && whenFilter != null && !whenFilter.isEmpty() && clinicsParams.hasActiveFilters()) {
            // Example: with totalFar 5, totalRta 3 and totalNear 7 the total is min = 3. With
            // totalFar 0 or missing it is max = 7, and a missing counter counts as 0.
            total = if (totalFar > 0) {
                min(
                    totalRta.coerceAtLeast(0),
                    totalNear.coerceAtLeast(0),
                )
            } else {
                max(
                    totalRta.coerceAtLeast(0),
                    totalNear.coerceAtLeast(0),
                )
            }
        } else if (clinicsParams.hasActiveFilters() && totalNear >= 0) {
            // A near count of 0 still replaces the page total. Only a missing count (-1) keeps
            // data.total.
            total = totalNear
        } else if (filters != null && whenFilter != null && !whenFilter.isEmpty() && totalRta >= 0) {
            // This branch runs only when hasActiveFilters() is false, because a non-empty date
            // filter with active filters takes the first branch. Otherwise data.total stays.
            total = totalRta
        }

        // The same derived counters feed the total header widget, the analytics params and the
        // returned CollectionSharedLink.
        val pageContext = ClinicsDataSourceImpl.PageContext(
            total = total,
            near = totalNear,
            nearPremium = data.totalNearPremium,
            far = totalFar,
            farGoodRating = data.totalFarGoodRating,
            shareLink = data.shareLink,
            furlId = data.furlId,
            furlUrl = data.furlUrl,
        )
        val configurationBuilder = params.configurator

        var firstPageEventParams: Map<String, Any?>? = null

        if (isFirstPage) {
            // nestedServices is null when the filters already name a nested service, and that null
            // is passed on to ClinicsTotalFactory.
            val nestedServices = nestedServicesDeferred?.await()
            val statistics = pricesChartDeferred?.await()

            // The widget after the near clinics is added only with active filters, a known near
            // count and at least one far clinic. For example, a near count of 4 gives insertAfter
            // = 4.
            if (clinicsParams.hasActiveFilters() && pageContext.near != -1 && pageContext.far > 0) {
                val insertAfter = pageContext.near
                val withAppointment = filters?.withAppointment ?: false
                // This is true only when the appointment filter is on and no custom date range is
                // active. A whenFilter without customDatesFilter counts as inactive.
                val shouldDisplayAhead = withAppointment &&
                    (whenFilter == null ||
                        whenFilter.customDatesFilter?.isActive != true)

                configurationBuilder.addRule(
                    PagingConfigurator.GlobalRule.AfterNItems(
                        insertAfter = insertAfter,
                        widgetFactory = ClinicsModelFactory(0, shouldDisplayAhead),
                    ),
                )
            }

            configurationBuilder.addRule(
                PagingConfigurator.AtPosition(
                    position = 0,
                    priority = ClinicsConfiguratorFactory.Priority.Total.value,
                    widgetFactory = ClinicsTotalFactory(nestedServices, pageContext, statistics),
                ),
            )
        }

        // items holds only ClinicModel entries, so the banner checks below have to scan allItems.
        val allItems = configurationBuilder.buildItems(page, items)

        if (isFirstPage) {
            // These jobs run on impl.appScope rather than the page scope, so they are not awaited
            // and the page returns without waiting for them.
            pageContext.shareLink?.let { link ->
                impl.screenViewUseCase(ScreenViewUseCaseParams(link, ActiveScreenType.CLINIC_LIST))
                    .launchIn(impl.appScope)
            }

            pageContext.furlId?.let { id ->
                impl.appScope.launch(block = ClinicsDataSourceImplLogAppsflyerEventClosure(impl, id))
            }
            val vwoGroup = if (experimentalParams.isAdvantagesGroupTwo) "b" else "a"
            impl.analyticsLogger.setUserProperty(UserPropertyKey.SOCIAL_PROOF_AB to vwoGroup)

            val hasFiveHundredBanner = allItems.any { it is FiveHundredBannerModel }
            val analyticsBanner = allItems.filterIsInstance<SubscriptionBannerModel>().firstOrNull()

            // selectionId prefers the category id and falls back to the service id. The geo sets
            // stay null when the filter lists are null.
            firstPageEventParams = SelectionAnalytics.buildOpenParams(
                selectionId = searchResult?.params?.categoryId ?: searchResult?.params?.serviceId,
                geoSet = filters?.cityDistrictIds?.map { it.toString() }?.toSet(),
                otherGeoSet = filters?.metroStationIds?.map { it.toString() }?.toSet(),
                filter = filters?.whenFilter,
                clinicOwnType = filters?.clinicOwnType,
                sortOptions = filters?.sortFilter,
                cardsCounter = pageContext.total,
                cardsFar = pageContext.far,
                cardsNearest = pageContext.near,
                rtFilter = filters?.withAppointment,
                shareLink = pageContext.shareLink,
                shareLinkTitle = searchResult?.title,
                selectionType = pageContext.furlUrl,
                in500RubPromo = hasFiveHundredBanner,
                subscriptionBanner = analyticsBanner?.banner?.analyticsName,
                flow = searchResult?.startFlow,
            )
        }

        // currentPage and pages come from the response, while total is the derived one. A null
        // shareLink is passed on as an empty link.
        return PagedData.create(
            data = allItems,
            currentPage = data.page,
            total = pageContext.total,
            pages = data.pages,
            additionalInfo = CollectionSharedLink(
                link = pageContext.shareLink.orEmpty(),
                selectionType = pageContext.furlUrl,
                total = pageContext.total,
                totalNear = pageContext.near,
                totalNearPremium = pageContext.nearPremium,
                totalFar = pageContext.far,
                totalFarGoodRating = pageContext.farGoodRating,
                firstPageEventParams = firstPageEventParams,
            ),
        )
    }
}
