/*
 * Flow use case contract that turns doctor-service query parameters into a list of doctor
 * services.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.domain.doctors.model.GetDoctorServicesParams

interface GetDoctorServicesUseCase : FlowUseCase<GetDoctorServicesParams, List<DoctorService>>
