/*
 * Id and name of the navigator linked to an event conversation.
 */
package ru.evlarex.domain.patients.model

data class PatientEventConversationNavigator(
  val id: Int,
  val name: String
)
