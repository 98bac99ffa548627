/*
 * Parcelable value holding an appointment item's id, name and picture string.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerAppointmentItem(
  val id: Int,
  val name: String,
  val picture: String
) : Parcelable
