/*
 * Parcelable patient card with an icon, a name, an optional birthday, a list of diaries and a
 * click action.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class InAppCustomPatient(
  val iconUrl: String,
  val name: String,
  val birthday: LocalDate?,
  val diaries: List<InAppCustomPatientDiary>,
  val action: InAppClickAction,
) : Parcelable
