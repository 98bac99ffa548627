/*
 * Derived patient details: a nullable adult flag, a summary text and validation info.
 */
package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientCalculatedInfo(
  val isAdult: Boolean?,
  val summary: String,
  val validation: PatientValidationInfo
) : Parcelable
