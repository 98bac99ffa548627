/*
 * Reception part of a patient event; clinic, doctor and service may each be null.
 */
package ru.evlarex.domain.patients.model

data class PatientEventReception(
  val id: Int,
  val clinic: PatientEventClinic?,
  val doctor: PatientEventDoctor?,
  val service: PatientEventService?
)
