package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The extra filters of a doctor or clinic search; null leaves a criterion unset.
 */
@Parcelize
data class Filters(
    val clinicOwnType: ClinicOwnType? = null,
    val doctorGender: Gender? = null,
    val withAppointment: Boolean? = null,
    val isAllDay: Boolean? = null,
    val onlyHighRating: Boolean? = null,
    val onlineConsultation: OnlineConsultation? = null,
) : Parcelable
