/*
 * Contract for a flow of subscription limits, where null is allowed.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionLimits

interface GetSubscriptionLimitsUseCase : FlowUseCase<Unit, SubscriptionLimits?>
