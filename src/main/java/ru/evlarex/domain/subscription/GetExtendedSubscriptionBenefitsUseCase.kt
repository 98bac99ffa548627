/*
 * Declares the use case contract that turns an ExtendedSubscriptionBenefitsInput into a flow of
 * ExtendedSubscriptionBenefitsData through FlowUseCase.
 */
package ru.evlarex.domain.subscription

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsData
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput

interface GetExtendedSubscriptionBenefitsUseCase :
    FlowUseCase<ExtendedSubscriptionBenefitsInput, ExtendedSubscriptionBenefitsData>
