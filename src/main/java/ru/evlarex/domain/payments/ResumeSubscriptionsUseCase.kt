/*
 * Declares a use case that resumes each listed subscription type, emitting Unit.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.SubscriptionType

interface ResumeSubscriptionsUseCase : FlowUseCase<List<SubscriptionType>, Unit>
