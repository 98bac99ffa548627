package ru.evlarex.domain.doctors

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.model.DoctorService

/**
 * Nullable ids and age type are optional filters. Here null means no filter is passed for that
 * field.
 */
interface DoctorsDataSource {
    suspend fun getDoctorsList(
        cityId: Int?, serviceId: Int?, specialityId: Int?, ageType: AgeType?, approachId: Int?
    ): List<Doctor>

    /**
     * Unlike the list calls, this returns a single Doctor; a missing doctor must be signalled by
     * throwing.
     */
    suspend fun getDoctor(doctorId: Int, cityId: Int?, serviceId: Int?): Doctor

    suspend fun getDoctorServices(
        doctorId: Int,
        serviceType: String
    ): List<DoctorService>

    suspend fun getDoctorsWorkplaces(
        doctorId: Int,
        cityId: Int?,
        serviceId: Int?,
        ageType: AgeType?,
        approachId: Int?
    ): List<Workplace>
}
