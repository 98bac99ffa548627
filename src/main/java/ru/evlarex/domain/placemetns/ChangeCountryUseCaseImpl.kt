/*
 * Changes the user's country through the data source, then records the new country in analytics
 * user properties, and reports success. Success is emitted only after the target-group use case
 * has produced its first value.
 */
package ru.evlarex.domain.placemetns

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.GetUserTargetGroupUseCase

class ChangeCountryUseCaseImpl(
    private val dataSource: PlacementsDataSource,
    private val getUserTargetGroupUseCase: GetUserTargetGroupUseCase,
    private val analyticsLogger: AnalyticsLogger,
) :
    FlowUseCaseImpl<ChangeCountryPayload, Unit>(),
    ChangeCountryUseCase {
    override fun createFlow(param: ChangeCountryPayload): Flow<Result<Unit>> = flow {
        dataSource.changeCountry(param.code)

        with(analyticsLogger) {
            setUserProperty(UserPropertyKey.OUTSIDE_RUSSIA to !param.isRussia)
            setUserProperty(UserPropertyKey.COUNTRY to param.code)
            if (!param.isRussia) {
                // Outside Russia, the city property is set to this fixed value.
                setUserProperty(UserPropertyKey.CITY to 999999)
            }
            // take(1) ends the collection after the first emission, and that value is discarded.
            getUserTargetGroupUseCase.invoke(Unit).take(1).collect()
        }

        emit(Result.success(Unit))
    }
}
