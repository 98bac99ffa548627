/*
 * Declares the use case contract that maps an ExtendedSubscriptionLandingPayload to a flow of
 * extended subscription landing FAQ lists.
 */
package ru.evlarex.domain.subscription

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingFaq
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload

interface GetExtendedSubscriptionLandingFaqsUseCase :
    FlowUseCase<ExtendedSubscriptionLandingPayload, List<ExtendedSubscriptionLandingFaq>>
