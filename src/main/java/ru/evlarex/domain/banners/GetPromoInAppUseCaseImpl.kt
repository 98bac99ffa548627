/*
 * Loads one in-app promo for the current visit count. It reads the visits, passes the count to the
 * data source, emits a single successful Result and then completes.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.rateapp.VisitsInteractor

class GetPromoInAppUseCaseImpl(
    private val dataSource: BannersDataSource,
    private val visitsInteractor: VisitsInteractor,
) : FlowUseCaseImpl<Unit, InApp?>(),
    GetPromoInAppUseCase {
    override fun createFlow(param: Unit): Flow<Result<InApp?>> =
        flow {
            val visits = visitsInteractor.getVisits().toInt()
            val response = dataSource.getPromoInApp(visits)
            emit(Result.success(response))
        }
}
