/*
 * Parcelable pair of a name and an icon URL; @Parcelize generates the parcel code.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentPatientDiary(
  val name: String,
  val iconUrl: String,
) : Parcelable
