/*
 * Builds a stream of promo banners. createFlow first emits one banner loaded from the data source.
 * It then reloads the banner each time an app event of the update type that matches the params
 * variant arrives. Every value is wrapped as Result.success.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase

class GetMorePointsPromoBannerUseCaseImpl(
    private val dataSource: BannersDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<GetMorePointsPromoBannerParams, MorePointsPromoBanner?>(),
    GetMorePointsPromoBannerUseCase {
    override fun createFlow(param: GetMorePointsPromoBannerParams): Flow<Result<MorePointsPromoBanner?>> =
        flow {
            // Initial value, then a reload on every matching update event
            emit(getMorePointsPromoBanner(param))

            // Home params listen for the Home update event and Selection params for the Listing
            // one, so each screen reloads only on its own event.
            val relevantFlow = when (param) {
                is GetMorePointsPromoBannerParams.Home -> AppEvent.Home.MorePointsPromoUpdate::class
                is GetMorePointsPromoBannerParams.Selection -> AppEvent.Listing.MorePointsPromoUpdate::class
            }

            val flow = getAppEventsUseCase
                .invoke()
                .filter { it::class == relevantFlow }
                .map { getMorePointsPromoBanner(param) }

            emitAll(flow)
        }

    /**
     * Exceptions from the data source are not caught here, so they propagate and do not become
     * Result.failure.
     */
    private suspend fun getMorePointsPromoBanner(params: GetMorePointsPromoBannerParams) =
        Result.success(
            dataSource.getMorePointsPromoBanner(
                serviceId = params.serviceId,
                specialityId = params.specialityId,
                approachId = params.approachId,
            )
        )
}
