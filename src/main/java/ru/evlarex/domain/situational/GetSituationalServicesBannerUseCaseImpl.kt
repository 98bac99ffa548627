/*
 * Wraps the data source's banner load as a cold flow that emits one success result.
 */
package ru.evlarex.domain.situational

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.StaticBanner

class GetSituationalServicesBannerUseCaseImpl(
        dataSource: SituationalServicesDataSource
) :
        FlowUseCaseImpl<Unit, StaticBanner>(),
        GetSituationalServicesBannerUseCase {

    private val dataSource = dataSource

    /**
     * Each collection reloads the banner; a thrown exception escapes rather than becoming a
     * failure Result.
     */
    override fun createFlow(param: Unit): Flow<Result<StaticBanner>> = flow {
        emit(Result.success(dataSource.loadBanner()))
    }
}
