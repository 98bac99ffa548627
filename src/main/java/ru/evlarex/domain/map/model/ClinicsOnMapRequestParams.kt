/*
 * Groups a rectangular map area, given by the latitude and longitude of its upper-left and
 * lower-right corners, with the filter values that go with it in one immutable value.
 */
package ru.evlarex.domain.map.model

import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.search.model.WhenFilter

data class ClinicsOnMapRequestParams(
    val leftUpperCornerLat: Double,
    val leftUpperCornerLon: Double,
    val rightBottomCornerLat: Double,
    val rightBottomCornerLon: Double,
    val withAppointment: Boolean,
    val onlyHighRating: Boolean,
    val clinicOwnType: ClinicOwnType?,
    val whenClause: WhenFilter?,
    val metroStationIds: Set<Int>,
    val cityDistrictIds: Set<Int>,
    val categoryId: Int?,
    val serviceId: Int?,
    val isAllDay: Boolean?,
    val needToSkipEvent: Boolean
)
