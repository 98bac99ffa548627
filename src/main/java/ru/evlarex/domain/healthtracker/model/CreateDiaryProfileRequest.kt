/*
 * Groups a tracker id, a diary id and a mutable list of profile answers.
 */
package ru.evlarex.domain.healthtracker.model

data class CreateDiaryProfileRequest(
  val healthTrackerId: Int,
  val diaryId: Int,
  val answers: ArrayList<DiaryProfileAnswerRequest>
)
