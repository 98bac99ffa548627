/*
 * Flow use case contract that takes no input and yields paywall mini reviews.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews

interface GetPayWallMiniReviewsUseCase : FlowUseCase<Unit, SubscriptionMiniReviews>
