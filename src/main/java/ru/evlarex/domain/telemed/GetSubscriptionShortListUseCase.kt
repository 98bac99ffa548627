/*
 * Declares the contract for obtaining the subscription short list, which needs no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionShortList

interface GetSubscriptionShortListUseCase : FlowUseCase<Unit, SubscriptionShortList>
