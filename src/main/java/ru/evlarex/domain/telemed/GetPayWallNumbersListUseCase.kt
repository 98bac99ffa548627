/*
 * Flow use case contract that takes no input and yields the paywall numbers list.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList

interface GetPayWallNumbersListUseCase : FlowUseCase<Unit, SubscriptionNumbersList>
