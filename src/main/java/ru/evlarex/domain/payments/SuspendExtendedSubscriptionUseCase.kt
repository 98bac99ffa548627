/*
 * Contract for suspending the extended subscription with a list of reason answers.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer

interface SuspendExtendedSubscriptionUseCase :
  FlowUseCase<List<ExtendedSuspendReasonAnswer>, Unit>
