/*
 * Id and name of the service referenced by an event reception.
 */
package ru.evlarex.domain.patients.model

data class PatientEventService(
  val id: Int,
  val name: String
)
