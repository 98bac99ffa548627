/*
 * Declares a flow use case with no input whose result may be null.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionLimits

interface UpdateSubscriptionLimitsUseCase : FlowUseCase<Unit, SubscriptionLimits?>
