/*
 * One color-scale level: display text with a nullable color and a nullable value.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryFormEntityColorScaleLevel(
  val color: Int?,
  val value: Int?,
  val text: String
)
