/*
 * Pairs an event type string with its title, while PatientEvent itself holds its type as a bare
 * String.
 */
package ru.evlarex.domain.patients.model

data class PatientEventType(
  val type: String,
  val title: String
)
