/*
 * Flow use case contract that assembles a FullDoctorInfo from the full-info parameters.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfo
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

interface GetFullDoctorInfoUseCase : FlowUseCase<FullDoctorInfoParams, FullDoctorInfo>
