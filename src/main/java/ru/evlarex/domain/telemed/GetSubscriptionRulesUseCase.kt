/*
 * Declares the contract for obtaining subscription rules without any input parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionRules

interface GetSubscriptionRulesUseCase : FlowUseCase<Unit, SubscriptionRules>
