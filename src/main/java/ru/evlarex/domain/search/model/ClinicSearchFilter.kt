/*
 * Clinic search filter with optional ownership, appointment, time, rating and all-day criteria.
 */
package ru.evlarex.domain.search.model

import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.SourceType

/**
 * Parcelize writes only the constructor properties, so sourceType is not parceled and is set to
 * CLINICS again when the object is rebuilt.
 */
@Parcelize
data class ClinicSearchFilter(
    val clinicOwnType: ClinicOwnType?,
    val withAppointment: Boolean?,
    val whenFilter: WhenFilter?,
    val onlyHighRating: Boolean?,
    val isAllDay: Boolean?
) : SearchFilter() {
    /**
     * This clinic filter reports SourceType.CLINICS as its source type.
     */
    override val sourceType: SourceType = SourceType.CLINICS
}
