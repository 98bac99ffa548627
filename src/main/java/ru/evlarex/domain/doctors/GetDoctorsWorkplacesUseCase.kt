/*
 * Flow use case contract that yields a doctor's workplaces for the full-info parameters.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

interface GetDoctorsWorkplacesUseCase : FlowUseCase<FullDoctorInfoParams, List<Workplace>>
