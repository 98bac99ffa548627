/*
 * Writes a widget's settings, then saves or clears the appointment, inside a cold flow. Nothing
 * runs until the flow is collected, and a single success is emitted once both writes finish.
 */
package ru.evlarex.domain.widget.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.widget.CreateWidgetUseCase
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.model.WidgetParams

class CreateWidgetUseCaseImpl(
  private val widgetDataSource: WidgetDataSource
) : FlowUseCaseImpl<WidgetParams, Unit>(), CreateWidgetUseCase {
  override fun createFlow(param: WidgetParams): Flow<Result<Unit>> = flow {
    // The settings are stored with isCreatedProgrammatically forced to false, whatever the caller
    // passed.
    widgetDataSource.saveWidgetSettings(
      param.appWidgetId,
      param.widgetSettings.copy(isCreatedProgrammatically = false)
    )

    when {
      // A null appointment or an appointmentId of -1 clears the stored appointment instead of
      // saving it.
      param.appointment == null || param.appointment.appointmentId == -1 -> {
        widgetDataSource.removeWidgetAppointment()
      }

      else -> {
        widgetDataSource.saveWidgetAppointment(param.appointment)
      }
    }

    // This point is reached only if both writes returned without throwing.
    emit(Result.success(Unit))
  }
}
