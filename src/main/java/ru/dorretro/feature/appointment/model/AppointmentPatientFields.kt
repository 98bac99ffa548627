/*
 * Parcelable snapshot of the patient form, so it can travel through a Bundle. The string fields
 * are non-null, while birthday and patientId may be null.
 */
package ru.dorretro.feature.appointment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate

@Parcelize
data class AppointmentPatientFields(
    val firstName: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val email: String,
    val birthday: AppDate?,
    val patientId: Int?,
) : Parcelable
