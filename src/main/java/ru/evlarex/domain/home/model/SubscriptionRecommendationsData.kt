/*
 * Wraps a SplitResult.SplitPages of subscription recommendations as one result value.
 */
package ru.evlarex.domain.home.model

import ru.evlarex.domain.popular.model.SplitResult

data class SubscriptionRecommendationsData(
  val result: SplitResult.SplitPages<SubscriptionRecommendation>
)
