/*
 * Loads one page of promotions from the promotions API with the caller's filters, reports a
 * promo-selection analytics event for that load, and maps the response into domain paging data.
 * Both methods send the same filter set to the same endpoint. The paged method also logs analytics
 * and carries the share link. The single-shot method always asks for the first page and logs
 * nothing. A missing response body becomes an empty list rather than an error at this level.
 */
package ru.evlarex.data.net.promotions.paged

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.promotions.PromotionsApi
import ru.evlarex.data.net.promotions.model.toPromotionResult
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PromoSelectionAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.promotions.paging.PagedPromotionsDataSource

public class PagedPromotionsDataSourceImpl(
    private val api: PromotionsApi,
    private val analyticsLogger: AnalyticsLogger
) : PagedPromotionsDataSource,
    RetrofitDataSource {
    /**
     * Filters come from additionalParams and the page number from the outer params. The analytics
     * event is logged on every call, even when the response has no body.
     */
    override suspend fun getPagedPromotions(
        pagedExtendedParams: PagedExtendedParams<GetPagedPromotionsParams>
    ): PagedData<PromotionResult> {
        val params = pagedExtendedParams.additionalParams
        // result may be null, so every later read of data is null-safe.
        val data =
            executeWithResponse {
                api.fetchPromotions(
                    serviceId = params.serviceId,
                    specialityId = params.specialityId,
                    age = ApiAgeType.fromDomain(params.ageType),
                    approachId = params.approachId,
                    metroIds = params.metroStations,
                    districtIds = params.cityDistricts,
                    page = pagedExtendedParams.page
                )
            }.result

        // Metro values are added before district values. For example, metro [3] and districts [8]
        // are logged as the list's string form "[3, 8]".
        val geoFilters = mutableListOf<Any>()
        geoFilters.addAll(params.metroStations)
        geoFilters.addAll(params.cityDistricts)

        // The event targets every AnalyticsSystemType entry. The cards counter falls back to 0
        // when there is no response body.
        val analytics =
            PromoSelectionAnalytics(
                "promo_selection",
                AnalyticsSystemType.entries,
                mapOf(
                    "eventaction" to "open",
                    "flow" to "promo",
                    "selection_id" to params.serviceId.positiveOrNull(),
                    "selection_geo_filter" to geoFilters.toString(),
                    "selection_cards_counter" to (data?.total ?: 0)
                )
            )
        analyticsLogger.logEvent(analytics)

        // The share link is wrapped even when absent, becoming an empty-string link, so
        // additionalInfo is never null from this method.
        return PagedData.create(
            data = data?.promotions?.map { it.toPromotionResult() }
                ?: emptyList(),
            currentPage = data?.page,
            total = data?.total,
            pages = data?.pages,
            // Заполняем additionalInfo для нашей логики
            additionalInfo = CollectionSharedLink(data?.shareLink ?: "")
        )
    }

    /**
     * Returns only the first page's promotions plus the server total, with 0 and an empty list
     * when the body is missing. pageSize is not sent here.
     */
    override suspend fun getPromotions(
        params: GetPagedPromotionsParams
    ): PromotionsResultWithTotal {
        val promotionsResponse =
            executeWithResponse {
                api.fetchPromotions(
                    serviceId = params.serviceId,
                    specialityId = params.specialityId,
                    age = ApiAgeType.fromDomain(params.ageType),
                    approachId = params.approachId,
                    metroIds = params.metroStations,
                    districtIds = params.cityDistricts,
                    page = 1
                )
            }.result

        return PromotionsResultWithTotal(
            promotions = promotionsResponse
                ?.promotions
                ?.map {
                    it.toPromotionResult()
                } ?: emptyList(),
            total = promotionsResponse?.total ?: 0
        )
    }
}
