/*
 * Declares the FlowUseCase contract that turns GetSubscriptionDoctorsPromoBlockParams into a list
 * of PromoblockSubscriptionDoctor results.
 */
package ru.evlarex.domain.promoblocks

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

interface GetSubscriptionDoctorsPromoBlockUseCase : FlowUseCase<
        GetSubscriptionDoctorsPromoBlockParams,
        List<PromoblockSubscriptionDoctor>
    >
