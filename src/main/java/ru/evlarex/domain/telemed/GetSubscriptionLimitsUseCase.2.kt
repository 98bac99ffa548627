package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionLimits

/**
 * Parameterless flow use case that yields subscription limits to collectors.
 */
interface GetSubscriptionLimitsUseCase : FlowUseCase<Unit, SubscriptionLimits>
