/*
 * Declares a flow use case mapping an Int to WidgetAppointmentData.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.widget.model.WidgetAppointmentData

interface GetWidgetAppointmentUseCase : FlowUseCase<Int, WidgetAppointmentData>
