/*
 * Use case contract with no input that yields FirstAppointmentPointsData.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData

public interface GetFirstAppointmentBannerUseCase : FlowUseCase<Unit, FirstAppointmentPointsData>
