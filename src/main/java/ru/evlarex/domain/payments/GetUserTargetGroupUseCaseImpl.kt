/*
 * Fetches the user's target group, records its first manual and current codes as analytics user
 * properties, then emits the group as a success result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.model.TargetGroup

internal class GetUserTargetGroupUseCaseImpl(private val dataSource: PaymentsDataSource, private val analyticsLogger: AnalyticsLogger) : FlowUseCaseImpl<Unit, TargetGroup>(), GetUserTargetGroupUseCase {

    override fun createFlow(param: Unit): Flow<Result<TargetGroup>> {
        return flow {
            val targetGroup = dataSource.getTargetGroup()
            // Properties are set only after the fetch returns, so if getTargetGroup throws,
            // nothing is logged and nothing is emitted.
            analyticsLogger.setUserProperties(
                mapOf(
                    UserPropertyKey.FIRST_PAYWALL to targetGroup.firstManualTargetGroupCode,
                    UserPropertyKey.CURRENT_PAYWALL to targetGroup.currentTargetGroupCode,
                )
            )
            emit(Result.success(targetGroup))
        }
    }
}
