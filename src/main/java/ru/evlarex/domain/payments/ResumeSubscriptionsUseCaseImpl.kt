/*
 * Builds one resume flow per requested subscription type and joins them with combine, so success
 * is emitted only after every selected flow has emitted. DEFAULT maps to the user-subscription
 * resume and EXTENDED to the extended one.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.SubscriptionType

class ResumeSubscriptionsUseCaseImpl(
  private val resumeUserSubscriptionUseCase: ResumeUserSubscriptionUseCase,
  private val resumeExtendedSubscriptionUseCase: ResumeExtendedSubscriptionUseCase,
) : FlowUseCaseImpl<List<SubscriptionType>, Unit>(), ResumeSubscriptionsUseCase {

  override fun createFlow(param: List<SubscriptionType>): Flow<Result<Unit>> {
    val flows = mutableListOf<Flow<Unit>>()

    // Each list entry adds its own flow, so a type listed twice is resumed twice.
    param.forEach { type ->
      when (type) {
        SubscriptionType.DEFAULT -> flows.add(resumeUserSubscriptionUseCase(Unit).mapResultOrThrow())
        SubscriptionType.EXTENDED -> flows.add(resumeExtendedSubscriptionUseCase(Unit).mapResultOrThrow())
      }
    }

    return combine(*flows.toTypedArray()) { Result.success(Unit) }
  }
}
