/*
 * Builds one page of the doctor list. It fetches the raw page, starts parallel loads for points,
 * promo status and remote config, plus nested services and a prices chart on the first page only,
 * then maps the doctors into DoctorModel items. A total count is picked from the near, far and rta
 * counters according to the active filters. On the first page it adds insertion rules to the
 * shared PagingConfigurator before buildItems mixes them into the list, and it sends screen-view,
 * furl and user-property analytics. The result carries the paging counters and the first-page
 * open-event params.
 */
package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.domain.analytics.ScreenViewUseCaseParams
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.configurator.PagingConfigurator
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.DoctorsSelectionModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.SubscriptionComparisonModel
import ru.evlarex.domain.search.model.SubscriptionDoctorModel

/**
 * Suspend function object run with the caller's CoroutineScope. The async loads are children of
 * that scope, while the analytics launches go to impl.appScope.
 */
internal class DoctorsPagedDataSourceImplGetDoctorsClosure2(
    private val params: GetPagedDoctorsParams,
    private val impl: DoctorsPagedDataSourceImpl,
) : suspend (CoroutineScope) -> PagedData<DoctorsSelectionModel> {

    override suspend fun invoke(scope: CoroutineScope): PagedData<DoctorsSelectionModel> {
        val page = params.pageSize
        // The page number is read from params.pageSize. Only page 1 triggers the extra loads, the
        // configurator rules and the analytics below.
        val isFirstPage = page == 1
        val filters = params.doctorsParams

        // A null response ends early with an empty PagedData, before any async work starts.
        val responseData = impl.fetchPagedDoctorsData(params)
            ?: return PagedData(emptyList(), 1, 0, 1, null)

        val doctors = responseData.doctors?.map { it.toDoctor() } ?: emptyList()

        // These three loads run concurrently in scope and are all awaited before mapping, because
        // every DoctorModel needs their results.
        val pointsDeferred = scope.async(block = DoctorsPagedDataSourceImplGetDoctorsPointsDeferredClosure2x1(impl))
        val isInFirstAppointmentPromoDeferred =
            scope.async(block = DoctorsPagedDataSourceImplGetDoctorsFirstAppointmentPromoDeferredClosure2x1(impl))
        val remoteConfig = scope.async(block = DoctorsPagedDataSourceImplGetDoctorsRemoteConfigDeferredClosure2x1(impl))
        // Nested services load only on the first page and only when no nested service filter is
        // set. Otherwise the deferred stays null and nestedServices becomes null.
        val nestedServicesDeferred = if (isFirstPage && filters.filters?.nestedServiceId == null) {
            scope.async(block = DoctorsPagedDataSourceImplGetDoctorsNestedServicesDeferredClosure2x1(impl, filters))
        } else null

        val pricesChartDeferred = if (isFirstPage) {
            scope.async(block = DoctorsPagedDataSourceImplGetDoctorsPricesChartDeferredClosure2x1(impl, filters))
        } else null

        val points = pointsDeferred.await()
        val isInFirstAppointmentPromo = isInFirstAppointmentPromoDeferred.await()
        val remoteConfig1 = remoteConfig.await()

        // Every doctor gets the same promo flag, points and remote config values.
        val mappedDoctorItems = doctors.map { doctor ->
            DoctorModel(
                doctor,
                isInFirstAppointmentPromo,
                points,
                remoteConfig1,
            )
        }

        val nestedServices = nestedServicesDeferred?.await()
        val pricesChart = pricesChartDeferred?.await()
        val meta = responseData.meta

        // Missing counters become -1. The total choice and the AfterNItems rule both check for
        // this marker.
        val near = responseData.totalNear ?: -1
        val far = responseData.totalFar ?: -1
        val rta = responseData.totalRta ?: -1
        // With a date filter the total comes from the near/rta counters instead of the raw total
        val total = when {
            // Example: near 8, far 3 and rta 12 give min(12, 8) = 8. With far -1 or 0 they give
            // max(12, 8) = 12. A -1 counter counts as 0 here.
            filters.filters?.whenFilter?.isEmpty() == false && filters.hasFilters() ->
                if ((far) > 0) {
                    minOf(rta.coerceAtLeast(0), near.coerceAtLeast(0))
                } else {
                    maxOf(
                        rta.coerceAtLeast(0),
                        near.coerceAtLeast(0),
                    )
                }

            // Reached only when the first branch fails. Active filters with near 5 give 5; next, a
            // non-empty date filter with rta >= 0 gives rta; otherwise the raw total is used.
            filters.hasFilters() && near >= 0 -> near
            filters.filters?.whenFilter?.isEmpty() == false && rta >= 0 -> rta

            else -> responseData.total
        }

        // PageContext keeps the -1 markers for near, far and rta, while total holds the value
        // chosen above.
        val dto = DoctorsPagedDataSourceImpl.PageContext(
            responseData.page,
            responseData.pages,
            total,
            near,
            responseData.totalNearPremium,
            far,
            responseData.totalFarGoodRating,
            rta,
            responseData.shareLink,
            responseData.furlId,
            responseData.furlUrl,
        )

        val configurator = params.configurator

        // Rules must be added to the configurator before buildItems below, and only on the first
        // page.
        if (isFirstPage) {
            if (filters.hasFilters()) {
                // This rule needs a known near count and some far results. A DoctorsModelFactory
                // item then goes after the first dto.near items, e.g. after 8 items when near is
                // 8.
                if ((dto.near) != -1 && dto.far > 0) {
                    configurator.addRule(
                        PagingConfigurator.GlobalRule.AfterNItems(
                            dto.near,
                            DoctorsModelFactory(4, filters),
                        ),
                    )
                }
            }
            // Only the first disclaimer is used, placed at position 0 with priority 0.
            responseData.disclaimers?.firstOrNull()
                ?.let {
                    configurator.addRule(
                        PagingConfigurator.AtPosition(
                            0,
                            0,
                            DoctorsModelFactory(5, it),
                        ),
                    )
                }
            // The total block also goes at position 0, with the Total priority from
            // DoctorsConfiguratorFactory.
            configurator.addRule(
                PagingConfigurator.AtPosition(
                    0,
                    DoctorsConfiguratorFactory.Priority.Total.value,
                    DoctorsTotalSupplier(nestedServices, dto, responseData, pricesChart),
                ),
            )
        }

        // buildItems mixes the rule items into the mapped doctors for this page. The analytics
        // flags below are read from its result.
        val doctorItems: List<DoctorsSelectionModel> =
            configurator.buildItems(page = page, items = mappedDoctorItems)

        val openParams = if (isFirstPage) {
            val shareLink = dto.shareLink

            // The screen view is launched in impl.appScope, so it is not awaited and is not
            // cancelled with the paging scope.
            if (shareLink != null) {
                impl.screenViewUseCase(
                    ScreenViewUseCaseParams(shareLink, ActiveScreenType.DOCTOR_LIST),
                ).launchIn(impl.appScope)
            }

            dto.furlId?.let {
                impl.appScope.launch { impl.logFurlAnalyticsEvents(it) }
            }

            // The social proof user property is b for the second advantages group and a otherwise.
            impl.analyticsLogger.setUserProperty(
                UserPropertyKey.SOCIAL_PROOF_AB to if (remoteConfig1.isAdvantagesGroupTwo) "b" else "a",
            )
            // These flags depend on which items buildItems inserted, so they must be computed
            // after it.
            val isWithSubscriptionDoctorPage =
                doctorItems.any { it is SubscriptionDoctorModel }
            val isWithComparison =
                doctorItems.any { it is SubscriptionComparisonModel }
            val isWithFivePercentBanner =
                doctorItems.any { it is FiveHundredBannerModel }
            val subscriptionBannerAnalyticsName =
                doctorItems.filterIsInstance<SubscriptionBannerModel>()
                    .firstOrNull()?.banner?.analyticsName

            SelectionAnalytics.buildOpenParams(
                selectionId = params.doctorsParams.searchResult?.params?.id,
                geoSet = filters.filters?.metroStationIds?.map { it.toString() }?.toSet(),
                otherGeoSet = filters.filters?.cityDistrictIds?.map { it.toString() }?.toSet(),
                filter = filters.filters?.whenFilter,
                clinicOwnType = filters.filters?.clinicOwnType,
                sortOptions = filters.filters?.sortFilter,
                cardsCounter = dto.total,
                cardsFar = dto.far,
                cardsNearest = dto.near,
                gender = filters.filters?.doctorGender,
                rtFilter = filters.filters?.withAppointment,
                shareLink = dto.shareLink,
                shareLinkTitle = filters.searchResult?.title,
                selectionType = dto.furlUrl,
                docsInsteadOfClinics =
                    filters.searchResult?.params?.serviceId != null,
                in500RubPromo = isWithFivePercentBanner,
                withProfilePromo = isWithSubscriptionDoctorPage,
                telemedFilter =
                    params.doctorsParams.isOnlineConsultation(),
                bookingTypeCompare = isWithComparison,
                subscriptionBanner = subscriptionBannerAnalyticsName,
                flow = filters.searchResult?.startFlow,
            )
        } else null

        // A null share link is passed on as an empty string, and openParams is null for every page
        // after the first.
        return PagedData.create(
            data = doctorItems,
            total = dto.total,
            currentPage = page,
            pages = dto.pages,
            additionalInfo = CollectionSharedLink(
                dto.shareLink ?: "",
                dto.furlUrl,
                dto.total,
                dto.near,
                dto.nearPremium,
                dto.far,
                dto.farGoodRating,
                firstPageEventParams = openParams,
                hasHigherEducation = meta?.hasHigherEducation,
            ),
        )
    }
}
