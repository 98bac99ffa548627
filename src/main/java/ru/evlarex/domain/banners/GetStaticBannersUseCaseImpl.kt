/*
 * Supplies a live list of static banners for a page. The flow emits the list fetched when
 * collection starts, then fetches it again after each subscription or banner update event. Each
 * fetch sends the visit count and the GetBannerParams filters to the data source. It then drops
 * banners whose timer has run out and records the analytics name of any extended-subscription
 * banner.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.Result
import kotlin.time.Duration.Companion.milliseconds
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.rateapp.VisitsInteractor

class GetStaticBannersUseCaseImpl(
    private val dataSource: BannersDataSource,
    private val visitsInteractor: VisitsInteractor,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<GetBannerParams, List<StaticBanner>>(), GetStaticBannersUseCase {
    /**
     * The first load comes before the event stream, so collectors get banners without waiting for
     * an event. The 300 ms debounce folds a burst: three events 100 ms apart give one fetch, 300
     * ms after the last.
     */
    override fun createFlow(param: GetBannerParams): Flow<Result<List<StaticBanner>>> = flow {
        emit(Result.success(getBanner(param)))
        emitAll(
            getAppEventsUseCase()
                .filter {
                    it is AppEvent.UserSubscriptionUpdate ||
                        it is AppEvent.StaticBannerUpdate ||
                        it is AppEvent.ExtendedSubscriptionUpdate
                }
                .debounce(300.milliseconds)
                .map { Result.success(getBanner(param)) }
        )
    }

    /**
     * A banner with no timer always stays. A timed banner stays only while secondsUntilEnd is
     * above zero, so a result of 0 drops it.
     */
    private suspend fun getBanner(param: GetBannerParams): List<StaticBanner> {
        return dataSource.getStaticBanners(
            appVisit = visitsInteractor.getVisits().toInt(),
            pageType = param.pageType.value,
            specialityId = param.specialityId,
            serviceId = param.serviceId,
            articleId = param.articleId,
            ageType = param.ageType,
            approachId = param.approachId,
            selectionId = param.selectionId
        ).filter { banner ->
            banner.timer?.secondsUntilEnd()?.let { it > 0 } ?: true
        }.onEach { banner ->
            if (banner.name == BannerName.EXTENDED_SUBSCRIPTION) {
                // Runs on every fetch, so the property is set again after each event-driven
                // reload.
                analyticsLogger.setUserProperty(
                    UserPropertyKey.EXTENDED_SUBSCRIPTION_BANNER_AB to banner.analyticsName
                )
            }
        }
    }
}
