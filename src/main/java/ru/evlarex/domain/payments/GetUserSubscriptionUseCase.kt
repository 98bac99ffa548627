/*
 * Contract for a parameterless flow use case producing a UserSubscription.
 */
package ru.evlarex.domain.payments

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.UserSubscription

interface GetUserSubscriptionUseCase : FlowUseCase<Unit, UserSubscription>
