/*
 * Declares a use case that resumes the user subscription, taking and emitting Unit.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase

interface ResumeUserSubscriptionUseCase : FlowUseCase<Unit, Unit>
