/*
 * Clinic attached to an event reception, with its id, name and address.
 */
package ru.evlarex.domain.patients.model

data class PatientEventClinic(
  val id: Int,
  val name: String,
  val address: String
)
