/*
 * Wraps the suspend-subscription API call as a no-argument suspend function returning the raw
 * response; a null show id in the payload sends a null body field.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.payments.model.SuspendSubscriptionBodyDto
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload

internal class PaymentsDataSourceImplSuspendUserSubscriptionClosure2(
  val impl: PaymentsDataSourceImpl,
  val payload: SuspendSubscriptionPayload,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    impl.api.suspendSubscription(SuspendSubscriptionBodyDto(payload.showId?.value))
}
