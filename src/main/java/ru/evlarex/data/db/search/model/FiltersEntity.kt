/*
 * Groups stored search filter values; each field is nullable, and ownership, gender and online
 * consultation use their own entity types.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverters

@TypeConverters
data class FiltersEntity(
    val clinicOwnType: ClinicOwnTypeEntity?,
    val doctorGender: GenderEntity?,
    val withAppointment: Boolean?,
    val isAllDay: Boolean?,
    val onlyHighRating: Boolean?,
    val onlineConsultation: OnlineConsultationEntity?,
)
