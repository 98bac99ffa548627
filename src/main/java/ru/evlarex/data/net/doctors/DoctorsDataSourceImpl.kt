/*
 * Fetches doctor data from a Retrofit API and turns it into domain models. Each method sends one
 * API call through executeWithResponse, takes its result, and throws BackendFailure when that
 * result or a required nested field is null. The DTOs are then mapped to domain types. getDoctor
 * also asks VisitsInteractor for the visit count before it makes its request.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.DoctorDto
import ru.evlarex.data.net.common.model.WorkplacesResponseDto
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.data.net.common.model.toWorkplace
import ru.evlarex.data.net.doctors.model.DoctorResponseDto
import ru.evlarex.data.net.doctors.model.DoctorServicesResponse
import ru.evlarex.data.net.doctors.model.DoctorsAvailableDatesDto
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.common.model.Workplace

internal class DoctorsDataSourceImpl(
    private val api: DoctorsApi,
    private val visitsInteractor: VisitsInteractor
) : DoctorsDataSource, RetrofitDataSource {

    /**
     * A missing payload and a missing workplace list both fail with BackendFailure. An empty list
     * is returned as an empty list.
     */
    override suspend fun getDoctorWorkplaces(doctorId: Int, serviceId: Int?, specialityId: Int?, ageType: AgeType?, approachId: Int?): List<Workplace> {
        val response = executeWithResponse {
            // The domain age type is converted with ApiAgeType.fromDomain before it is sent.
            api.getDoctorWorkplaces(doctorId, serviceId, specialityId, ApiAgeType.fromDomain(ageType), approachId)
        }.result ?: throw BackendFailure("Property ${WorkplacesResponseDto::class.simpleName} is null")
        val result = response.workplaces
            ?: throw BackendFailure("Property ${List::class.simpleName} is null")

        return result.map { it.toWorkplace() }
    }

    override suspend fun getDoctorServices(doctorId: Int, serviceName: String?): List<DoctorService> {
        val result = executeWithResponse {
            // a blank query is sent as no query at all
            api.getDoctorServices(doctorId, if (serviceName.isNullOrBlank()) null else serviceName)
        }.result
            ?: throw BackendFailure("Property ${DoctorServicesResponse::class.simpleName} is null")
        // Only id and name are copied from each service entry.
        return result.services.map { DoctorService(it.id, it.name) }
    }

    /**
     * Returns null when either date bound is absent. A missing payload still throws rather than
     * returning null.
     */
    override suspend fun getAvailableDates(
        serviceId: Int?,
        symptomId: Int?,
        specialtyId: Int?,
        ageType: AgeType?,
        approachId: Int?
    ): AvailableDates? {
        val result = executeWithResponse {
            api.getAvailableDates(serviceId, symptomId, specialtyId, ApiAgeType.fromDomain(ageType), approachId)
        }.result
            ?: throw BackendFailure("Property ${DoctorsAvailableDatesDto::class.simpleName} is null")
        val dateFrom = result.from
        val dateTo = result.to
        // both bounds must be present, otherwise there are no available dates
        return if (!dateFrom.isNullOrBlank() && !dateTo.isNullOrBlank()) {
            // Both bounds are parsed only after the blank check, so AppDate.parse never receives a
            // null or blank string.
            AvailableDates(AppDate.parse(dateFrom), AppDate.parse(dateTo))
        } else {
            null
        }
    }

    override suspend fun getDoctor(doctorId: Int, serviceId: Int?, specialityId: Int?): Doctor {
        val response = executeWithResponse {
            api.getDoctor(
                doctorId = doctorId,
                appVisit = visitsInteractor.getVisits().toInt(),
                serviceId = serviceId,
                specialityId = specialityId
            )
        }.result ?: throw BackendFailure("Property ${DoctorResponseDto::class.simpleName} is null")
        // A response without a doctor counts as a backend failure, not as a missing doctor.
        val result = response.doctor
            ?: throw BackendFailure("Property ${DoctorDto::class.simpleName} is null")

        return result.toDoctor()
    }
}
