/*
 * Declares another flow use case with no input and no result value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.FlowUseCase

interface WidgetAppointmentUpdateUseCase : FlowUseCase<Unit, Unit>
