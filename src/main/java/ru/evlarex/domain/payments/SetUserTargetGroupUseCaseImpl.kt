/*
 * Sets the user's target group from the given string via the data source, then records its first
 * manual and current codes as analytics user properties and emits one success.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.model.TargetGroup

class SetUserTargetGroupUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<String, TargetGroup>(), SetUserTargetGroupUseCase {
  override fun createFlow(param: String) = flow {
    val targetGroup = dataSource.setTargetGroup(param)
    // Runs only after setTargetGroup returns, so if that call throws, neither property is set and
    // nothing is emitted.
    analyticsLogger.setUserProperties(
      mapOf(
        UserPropertyKey.FIRST_PAYWALL to targetGroup.firstManualTargetGroupCode,
        UserPropertyKey.CURRENT_PAYWALL to targetGroup.currentTargetGroupCode
      )
    )
    emit(Result.success(targetGroup))
  }
}
