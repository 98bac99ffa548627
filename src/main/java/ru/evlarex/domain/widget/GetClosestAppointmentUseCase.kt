/*
 * Declares a flow use case with neither input nor result value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.FlowUseCase

interface GetClosestAppointmentUseCase : FlowUseCase<Unit, Unit>
