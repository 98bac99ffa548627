/*
 * Fetches the after-rating in-app by passing the Int parameter to getAfterEstimateBanner as the
 * reception id. It then emits the answer as a single success, even when that answer is null.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp

public class GetAfterRatingInAppUseCaseImpl(private val bannersDataSource: BannersDataSource) :
  GetAfterRatingInAppUseCase,
  FlowUseCaseImpl<Int, InApp?>() {
    override fun createFlow(param: Int): Flow<Result<InApp?>> = flow {
        val popup = bannersDataSource.getAfterEstimateBanner(param)
        emit(Result.success(popup))
    }
}
