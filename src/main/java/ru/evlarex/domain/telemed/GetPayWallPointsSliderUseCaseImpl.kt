/*
 * Wraps the data source's paywall points slider in a cold flow that emits one successful result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider

public class GetPayWallPointsSliderUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, SubscriptionPointsSlider>(), GetPayWallPointsSliderUseCase {

    override fun createFlow(param: Unit): Flow<Result<SubscriptionPointsSlider>> = flow {
        // The source is queried again on each collection, and exceptions escape without being
        // wrapped.
        emit(Result.success(dataSource.getPayWallPointsSlider()))
    }
}
