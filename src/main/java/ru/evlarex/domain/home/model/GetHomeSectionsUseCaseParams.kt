/*
 * Input for loading home sections: the viewed-story ids and the sections to fill.
 */
package ru.evlarex.domain.home.model

data class GetHomeSectionsUseCaseParams(
  val userViewedStoryParams: GetUserViewedStoryDataUseCaseParams,
  val sections: List<HomeSection>,
)
