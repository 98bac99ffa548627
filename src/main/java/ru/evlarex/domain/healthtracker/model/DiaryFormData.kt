/*
 * Top of the form tree: diary header fields plus categories, each holding its own entities.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryFormData(
  val id: Int,
  val name: String,
  val shortName: String,
  val iconUrl: String,
  val categories: List<DiaryFormCategory>
)
