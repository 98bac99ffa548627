package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [prepareInfo] tells the patient how to prepare; empty when there is nothing to tell.
 */
@Parcelize
data class AppointmentService(
    val id: Int?,
    val name: String,
    val prepareInfo: String,
) : Parcelable
