/*
 * One patient event; its conversation, reception and date are each nullable and may be absent.
 */
package ru.evlarex.domain.patients.model

import ru.evlarex.domain.common.model.AppDateTime

data class PatientEvent(
  val id: Int,
  val type: String,
  val name: String,
  val askAboutVisit: Boolean,

  val conversation: PatientEventConversation?,
  val reception: PatientEventReception?,
  val date: AppDateTime?
)
