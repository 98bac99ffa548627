/*
 * Flow use case contract that loads subscription suspend reasons and takes no input.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.SuspendReason

interface GetSubscriptionSuspendReasonsUseCase : FlowUseCase<Unit, List<SuspendReason>>
