/*
 * Contract for a flow of subscription advantages that takes no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionAdvantages

interface GetSubscriptionCustomAdvantagesUseCase : FlowUseCase<Unit, SubscriptionAdvantages>
