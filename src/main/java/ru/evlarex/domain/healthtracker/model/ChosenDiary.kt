/*
 * Pairs a diary id with its active flag, a slimmer form of Diary.
 */
package ru.evlarex.domain.healthtracker.model

data class ChosenDiary(
  val id: Int,
  val isActive: Boolean
)
