/*
 * Holds the search filter choices as one immutable value that can be parcelled and serialized, and
 * counts how many are active. Flags and single values add one each, id sets add their size, and
 * the nested when filter adds its own count. Metro and district ids are left out of the count and
 * are exposed through hasLocationFilters and toWhereFilter instead.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation

@Parcelize
@Serializable
data class AllFilters(
    val withAppointment: Boolean = false,
    val clinicOwnType: ClinicOwnType? = null,
    val doctorGender: Gender? = null,
    val isAllDay: Boolean? = null,
    val onlyHighRating: Boolean = false,
    val onlineConsultation: OnlineConsultation? = null,
    val whenFilter: WhenFilter = WhenFilter(),
    val sortFilter: SortOptions = SortOptions.CLOSEST,
    val metroStationIds: Set<Int> = emptySet(),
    val cityDistrictIds: Set<Int> = emptySet(),
    val approachIds: Set<Int> = emptySet(),
    val consultationTopicIds: Set<Int> = emptySet(),
    val nestedServiceId: Int? = null,
    val priceRangeStart: Float? = null,
    val priceRangeEnd: Float? = null,
) : Parcelable {
    /**
     * For example, withAppointment true, two approach ids and only priceRangeEnd set give 1 + 2 +
     * 1 = 4.
     */
    fun filterCount(): Int {
        var result = 0

        if (withAppointment) {
            result++
        }
        if (clinicOwnType != null) {
            result++
        }
        if (doctorGender != null) {
            result++
        }
        if (isAllDay == true) {
            result++
        }
        if (onlyHighRating) {
            result++
        }
        // Counts only when the flag is true and serviceId is present; a true flag without a
        // service adds nothing.
        onlineConsultation?.let { onlineConsultation ->
            if (onlineConsultation.isOnlineConsultation == true && onlineConsultation.serviceId != null) {
                result++
            }
        }
        result += whenFilter.filterCount()

        result += approachIds.size

        result += consultationTopicIds.size

        if (nestedServiceId != null) {
            result++
        }

        // Either bound alone counts as one filter, and both bounds together still add just one.
        if (priceRangeStart != null || priceRangeEnd != null) {
            result++
        }

        return result
    }

    fun hasLocationFilters(): Boolean {
        return metroStationIds.isNotEmpty() || cityDistrictIds.isNotEmpty()
    }

    fun toWhereFilter() = WhereFilter(metroStationIds, cityDistrictIds)
}
