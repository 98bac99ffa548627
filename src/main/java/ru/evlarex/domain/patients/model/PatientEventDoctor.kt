/*
 * Id and name of a doctor, shared by event conversations and receptions.
 */
package ru.evlarex.domain.patients.model

data class PatientEventDoctor(
  val id: Int,
  val name: String
)
