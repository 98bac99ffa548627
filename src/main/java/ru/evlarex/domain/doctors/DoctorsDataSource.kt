package ru.evlarex.domain.doctors

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.domain.filters.model.AvailableDates

/**
 * Nullable ids and age type are optional filters. Here null means no filter is passed for that
 * field.
 */
interface DoctorsDataSource {
    suspend fun getDoctorWorkplaces(
        doctorId: Int,
        serviceId: Int?,
        specialityId: Int?,
        ageType: AgeType?,
        approachId: Int?
    ): List<Workplace>

    /**
     * A null or blank serviceName requests every service of the doctor.
     */
    suspend fun getDoctorServices(
        doctorId: Int,
        serviceName: String?
    ): List<DoctorService>

    /**
     * Null when the listing has no date range with free slots.
     */
    suspend fun getAvailableDates(
        serviceId: Int?, symptomId: Int?, specialtyId: Int?, ageType: AgeType?, approachId: Int?
    ): AvailableDates?

    /**
     * Unlike the list calls, this returns a single Doctor; a missing doctor must be signalled by
     * throwing.
     */
    suspend fun getDoctor(doctorId: Int, serviceId: Int?, specialityId: Int?): Doctor
}
