/*
 * Conversation part of a patient event; doctor and navigator may be null, while both texts are
 * always present.
 */
package ru.evlarex.domain.patients.model

data class PatientEventConversation(
  val uuid: String,
  val doctor: PatientEventDoctor?,
  val diagnosesText: String,
  val symptomsText: String,
  val navigator: PatientEventConversationNavigator?
)
