/*
 * Bundles four numeric ids and a string uuid that together describe one deviation.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryDeviationParams(
  val diaryId: Int,
  val normId: Int,
  val deviationId: Int,
  val segmentId: Int,
  val deviationUuid: String
)
