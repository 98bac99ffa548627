/*
 * Wraps one split-pages result of popular links for the home multi-block.
 */
package ru.evlarex.domain.home.model

import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.SplitResult

data class MultiBlockData(
  val result: SplitResult.SplitPages<PopularLink>,
)
