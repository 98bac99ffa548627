/*
 * Mirrors the clinic map parameters, an area bounded by upper-left and lower-right corner
 * coordinates plus filters, and adds doctor fields such as gender, specialty, symptom, age and
 * approach.
 */
package ru.evlarex.domain.map.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.search.model.WhenFilter

/**
 * Data class equality covers every field, and the id sets compare by content, so equal areas and
 * filters give equal instances.
 */
data class DoctorsOnMapRequestParams(
    val leftUpperCornerLat: Double,
    val leftUpperCornerLon: Double,
    val rightBottomCornerLat: Double,
    val rightBottomCornerLon: Double,
    val withAppointment: Boolean,
    val onlyHighRating: Boolean,
    val clinicOwnType: ClinicOwnType?,
    val doctorGender: Gender?,
    val whenClause: WhenFilter?,
    val metroStationIds: Set<Int>,
    val cityDistrictIds: Set<Int>,
    val specialtyId: Int?,
    val symptomId: Int?,
    val serviceId: Int?,
    val age: AgeType?,
    val approachId: Int?,
    val needToSkipEvent: Boolean
)
