/*
 * Contract for suspending the user's subscription from a suspension payload.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload

interface SuspendUserSubscriptionUseCase :
  FlowUseCase<SuspendSubscriptionPayload, Unit>
