/*
 * Declares the flow use case contract that takes no input and yields extended suspend reasons.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedSuspendReason

interface GetExtendedSubscriptionSuspendReasonsUseCase : FlowUseCase<Unit, List<ExtendedSuspendReason>>
