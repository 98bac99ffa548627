/*
 * Contract for loading mini reviews: takes no input and yields SubscriptionMiniReviews results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews

interface GetSubscriptionMiniReviewsUseCase : FlowUseCase<Unit, SubscriptionMiniReviews>
