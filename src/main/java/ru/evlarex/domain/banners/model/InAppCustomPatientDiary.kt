/*
 * Parcelable name and icon URL of one diary in InAppCustomPatient.diaries.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppCustomPatientDiary(
  val name: String,
  val iconUrl: String,
) : Parcelable
