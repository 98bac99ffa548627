/*
 * Declares the use case contract that maps an ExtendedSubscriptionLandingPayload to a flow of
 * extended subscription landing benefit lists.
 */
package ru.evlarex.domain.subscription

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload

interface GetExtendedSubscriptionLandingBenefitsUseCase :
    FlowUseCase<ExtendedSubscriptionLandingPayload, List<ExtendedSubscriptionLandingBenefit>>
