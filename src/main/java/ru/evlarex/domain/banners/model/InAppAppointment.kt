/*
 * Parcelable appointment: an id plus clinic and doctor items, each of which may be null.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppAppointment(
    val id: Int,
    val clinic: BannerAppointmentItem?,
    val doctor: BannerAppointmentItem?
) : Parcelable
