/*
 * Fetches promo doctors for a diary deviation from the telemed data source and emits the list
 * once, wrapped in a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

class GetDeviationLandingDoctorsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : GetDeviationLandingDoctorsUseCase, FlowUseCaseImpl<DiaryDeviationParams,
        List<SubscriptionPromoDoctor>>() {
    override fun createFlow(
        params: DiaryDeviationParams
    ): Flow<Result<List<SubscriptionPromoDoctor>>> = flow {
        // The flow is cold, so every collect calls the data source again. An exception thrown by
        // the call is not wrapped at this point.
        emit(Result.success(dataSource.getDeviationLandingDoctors(params)))
    }
}
