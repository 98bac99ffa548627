/*
 * Whether the patient's base profile is filled, plus what a doctor chat still lacks.
 */
package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientValidationInfo(
    val hasBaseProfileInfo: Boolean,
    val telemed: PatientTelemedValidationInfo,
) : Parcelable
