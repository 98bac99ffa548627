/*
 * Parcelable holder of three promotion and sign flags, so they can travel in a Bundle.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachDocumentParams(
  val isAppointmentCreatedDuringPromotion: Boolean,
  val isAppOrCallSign: Boolean,
  val isUserParticipatedInPromotion: Boolean
) : Parcelable
