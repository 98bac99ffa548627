/*
 * Declares the flow use case that resumes an extended subscription.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase

interface ResumeExtendedSubscriptionUseCase : FlowUseCase<Unit, Unit>
