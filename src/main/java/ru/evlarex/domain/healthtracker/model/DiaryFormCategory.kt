/*
 * Groups form entities under one named category; DiaryFormData holds a list of these.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryFormCategory(
  val id: Int,
  val name: String,
  val entities: List<DiaryFormEntity>
)
