package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionReview

/**
 * The reviews of the subscription shown on the landings.
 */
interface GetTelemedReviewsUseCase : FlowUseCase<Unit, List<SubscriptionReview>>
