/*
 * One typed form entry with options and tags; its meta and instruction may be null.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryFormEntity(
  val relatedId: Int,
  val type: DiaryFormEntityType,
  val options: List<DiaryFormOption>,
  val meta: DiaryFormEntityMeta?,
  val tags: List<DiaryFormTag>,
  val instruction: DiaryFormInstruction?
)
