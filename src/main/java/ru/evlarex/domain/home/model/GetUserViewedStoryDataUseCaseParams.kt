/*
 * Optional doctor and clinic ids for the viewed-story lookup; either may be null.
 */
package ru.evlarex.domain.home.model

data class GetUserViewedStoryDataUseCaseParams(
  val doctorId: Int?,
  val clinicId: Int?,
)
