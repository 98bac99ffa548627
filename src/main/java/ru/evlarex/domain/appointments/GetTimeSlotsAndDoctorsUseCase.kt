/*
 * Declares a flow use case turning time-slot query parameters into combined time slots and
 * doctors.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.TimeSlotsAndDoctors
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams

interface GetTimeSlotsAndDoctorsUseCase :
    FlowUseCase<GetTimeSlotsUseCaseParams, TimeSlotsAndDoctors>
