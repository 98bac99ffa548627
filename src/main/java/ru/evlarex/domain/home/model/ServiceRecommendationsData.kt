/*
 * Wraps a SplitResult.SplitPages of service recommendations as one result value.
 */
package ru.evlarex.domain.home.model

import ru.evlarex.domain.popular.model.SplitResult

data class ServiceRecommendationsData(
  val result: SplitResult.SplitPages<ServiceRecommendation>
)
