/*
 * Converts domain telemedicine statistics into a parcelable UI model, copying the counts unchanged
 * and moving averageTime into averageTimeInMinutes.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.Statistics

/**
 * Parcelable, so a whole statistics snapshot, patient list included, can be put in a Bundle.
 */
@Parcelize
@Immutable
data class StatisticsUiModel(
    val id: Int?,
    val conversations: Int,
    val consultations: Int,
    val averageMoney: Int,
    val averageTimeInMinutes: Int,
    val activePatients: Int,
    val conversationPatients: List<ConversationPatientUiModel>,
) : Parcelable

/**
 * Each conversation patient becomes a ConversationPatientUiModel. An invalid name gives an empty
 * firstName instead of null. The avatar comes from the first entry in patients with the same id,
 * and falls back to the patient's own avatar when no id matches or that imageUrl is null.
 */
fun Statistics.toStatisticsUiModel(patients: List<Patient>): StatisticsUiModel =
    StatisticsUiModel(
        id = id,
        consultations = consultations,
        conversations = conversations,
        averageMoney = averageMoney,
        averageTimeInMinutes = averageTime,
        activePatients = activePatients,
        conversationPatients = conversationPatients.map { patient ->
            ConversationPatientUiModel(
                id = patient.id,
                name = patient.name,
                firstName = (patient.firstName.takeUnless { patient.hasInvalidName }).orEmpty(),
                birthday = patient.birthday,
                gender = patient.gender,
                avatar = patients.firstOrNull { it.id == patient.id }?.imageUrl
                    ?: patient.avatar,
                isMainPatient = patient.isMainPatient,
                healthTrackerId = patient.healthTrackerId,
            )
        },
    )
