/*
 * Declares the use case that needs no input and yields an Int total.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase

interface GetAppointmentOrdersTotalUseCase : FlowUseCase<Unit, Int>
