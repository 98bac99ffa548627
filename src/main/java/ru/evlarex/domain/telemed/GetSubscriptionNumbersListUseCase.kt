/*
 * Contract for loading the numbers list: takes no input and yields SubscriptionNumbersList
 * results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList

interface GetSubscriptionNumbersListUseCase : FlowUseCase<Unit, SubscriptionNumbersList>
