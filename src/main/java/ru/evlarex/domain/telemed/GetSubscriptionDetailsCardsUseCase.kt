/*
 * Contract for a flow of detail cards chosen by a subscription details variant.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant

interface GetSubscriptionDetailsCardsUseCase : FlowUseCase<SubscriptionDetailsVariant, List<SubscriptionDetailsCard>>
