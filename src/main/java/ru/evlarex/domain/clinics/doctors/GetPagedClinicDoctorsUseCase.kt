/*
 * Contract for a flow use case turning a ClinicDoctorsParam into one PagedData page of Doctor.
 */
package ru.evlarex.domain.clinics.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsParam
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.paging.PagedData

interface GetPagedClinicDoctorsUseCase : FlowUseCase<ClinicDoctorsParam, PagedData<Doctor>>
