/*
 * Models the search filter state for doctor and clinic listings and builds it from a source type,
 * the chosen filters and the search parameters. createFilterParams picks the subclass by type,
 * copies the matching fields from AllFilters and SearchParams, and turns missing id sets into
 * empty ones. Both subclasses pass the sort option and the metro and district id sets up to the
 * sealed base, so callers can read those three fields without checking which kind they hold.
 */
package ru.evlarex.domain.filters.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenFilter

/**
 * Sealed, so a when over FilterParams has only Doctor and Clinic to cover. The shared fields are
 * open so that each data class overrides them, which puts them in its equals and copy.
 */
public sealed class FilterParams(
    public open val sortFilter: SortOptions?,
    public open val metroStationIds: Set<Int>,
    public open val cityDistrictIds: Set<Int>,
) {
    /**
     * Filters for a doctor listing: gender, speciality, symptom, age and approach, on top of the
     * fields it shares with Clinic.
     */
    public data class Doctor(
        val withAppointment: Boolean?,
        val onlyHighRating: Boolean?,
        val clinicOwnType: ClinicOwnType?,
        val whenFilter: WhenFilter?,
        override val sortFilter: SortOptions?,
        override val metroStationIds: Set<Int>,
        override val cityDistrictIds: Set<Int>,
        val userLat: Float?,
        val userLon: Float?,
        val serviceId: Int?,
        val searchParams: SearchParams?,
        val doctorGender: Gender?,
        val specialityId: Int?,
        val symptomId: Int?,
        val age: AgeType?,
        val approachId: Int?,
    ) : FilterParams(sortFilter, metroStationIds, cityDistrictIds)

    /**
     * Filters for a clinic listing: categoryId and isAllDay take the place of the doctor-only
     * fields.
     */
    public data class Clinic(
        val withAppointment: Boolean?,
        val onlyHighRating: Boolean?,
        val clinicOwnType: ClinicOwnType?,
        val whenFilter: WhenFilter?,
        override val sortFilter: SortOptions?,
        override val metroStationIds: Set<Int>,
        override val cityDistrictIds: Set<Int>,
        val userLat: Float?,
        val userLon: Float?,
        val serviceId: Int?,
        val searchParams: SearchParams?,
        val categoryId: Int?,
        val isAllDay: Boolean?,
    ) : FilterParams(sortFilter, metroStationIds, cityDistrictIds)
}

/**
 * Returns null when type is null or is anything other than DOCTORS or CLINICS. A null filters or
 * params only leaves the matching fields null, or the id sets empty.
 */
public fun createFilterParams(
    type: SourceType?,
    filters: AllFilters?,
    params: SearchParams?,
): FilterParams? {
    return when (type) {
        // onlyHighRating, userLat and userLon are always null here, whatever filters holds. The
        // whole params object is kept as searchParams alongside the ids copied out of it, and
        // params.specialtyId becomes specialityId.
        SourceType.DOCTORS -> FilterParams.Doctor(
            withAppointment = filters?.withAppointment,
            onlyHighRating = null,
            clinicOwnType = filters?.clinicOwnType,
            whenFilter = filters?.whenFilter,
            sortFilter = filters?.sortFilter,
            metroStationIds = filters?.metroStationIds ?: emptySet(),
            cityDistrictIds = filters?.cityDistrictIds ?: emptySet(),
            userLat = null,
            userLon = null,
            serviceId = params?.serviceId,
            searchParams = params,
            doctorGender = filters?.doctorGender,
            specialityId = params?.specialtyId,
            symptomId = params?.symptomId,
            age = params?.age,
            approachId = params?.approachId,
        )

        // Uses the same shared mapping as the doctor branch, with categoryId taken from params and
        // isAllDay taken from filters.
        SourceType.CLINICS -> FilterParams.Clinic(
            withAppointment = filters?.withAppointment,
            onlyHighRating = null,
            clinicOwnType = filters?.clinicOwnType,
            whenFilter = filters?.whenFilter,
            sortFilter = filters?.sortFilter,
            metroStationIds = filters?.metroStationIds ?: emptySet(),
            cityDistrictIds = filters?.cityDistrictIds ?: emptySet(),
            userLat = null,
            userLon = null,
            serviceId = params?.serviceId,
            searchParams = params,
            categoryId = params?.categoryId,
            isAllDay = filters?.isAllDay,
        )

        else -> null
    }
}
