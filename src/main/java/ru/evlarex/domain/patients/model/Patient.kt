/*
 * Immutable record of one patient's name forms, birthday, contact, body and health data, bundled
 * with derived details held in PatientCalculatedInfo.
 */
package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

/**
 * Parcelize generates the Parcelable code, so every property type, nested models included, must
 * itself be parcelable; gender, height, weight, smoking, email and healthTrackerId may be null.
 */
@Parcelize
data class Patient(
  val id: Int,

  val isMainPatient: Boolean,
  val fullName: String,
  val shortName: String,

  val surname: String,
  val name: String,
  val nameDative: String,
  val fathername: String,

  val birthday: AppDate,

  val phone: String,
  val gender: Gender?,
  val height: Int?,
  val weight: Float?,
  val smoking: Smoking?,
  val imageUrl: String,
  val diseases: List<ChosenDisease>,

  val calculated: PatientCalculatedInfo,
  val email: String?,
  val healthTrackerId: Int?
) : Parcelable
