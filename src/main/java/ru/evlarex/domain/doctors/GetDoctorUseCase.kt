/*
 * Flow use case contract that yields one Doctor for the full-info parameters.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

interface GetDoctorUseCase : FlowUseCase<FullDoctorInfoParams, Doctor>
