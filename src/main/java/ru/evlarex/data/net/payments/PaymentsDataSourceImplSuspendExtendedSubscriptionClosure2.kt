/*
 * Maps the chosen suspension reasons into the request body for suspending an extended
 * subscription, then sends it through the api when invoked and returns the response.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.payments.model.ExtendedSuspendReasonAnswerDto
import ru.evlarex.data.net.payments.model.ExtendedSuspendSubscriptionBodyDto
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer

internal class PaymentsDataSourceImplSuspendExtendedSubscriptionClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val reasons: List<ExtendedSuspendReasonAnswer>
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    // Each reason contributes the id held inside its id field and its comment, in list order.
    return dataSource.api.suspendExtendedSubscription(ExtendedSuspendSubscriptionBodyDto(
      reasons = ArrayList(reasons.map { item -> ExtendedSuspendReasonAnswerDto(
        id = item.id.id,
        comment = item.comment
      ) })
    ))
  }
}
