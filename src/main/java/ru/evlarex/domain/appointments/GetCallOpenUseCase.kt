/*
 * Declares the use case that takes an AppointmentByCallFeedback and yields a CallOpen through
 * FlowUseCase.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.CallOpen

interface GetCallOpenUseCase : FlowUseCase<AppointmentByCallFeedback, CallOpen>
