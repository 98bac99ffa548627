/*
 * Identifies one diary profile by its tracker, diary and profile ids together.
 */
package ru.evlarex.domain.healthtracker.model

data class DeleteDiaryProfileParams(
  val healthTrackerId: Int,
  val diaryId: Int,
  val diaryProfileId: Int
)
