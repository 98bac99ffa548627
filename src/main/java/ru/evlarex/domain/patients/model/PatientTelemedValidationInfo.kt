package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the patient's profile still lacks for a doctor chat, with the text that says so.
 */
@Parcelize
data class PatientTelemedValidationInfo(
    val notCompletedBlock: PatientNotCompletedBlock,
    val notCompletedBlockText: String,
) : Parcelable
