/*
 * Builds the display data for one widget by joining its settings with the closest stored
 * appointment, which all widgets share. A new success result is emitted whenever either source
 * changes.
 */
package ru.evlarex.domain.widget.usecaseimpl

import android.util.SizeF
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.model.WidgetAppointmentData
import ru.evlarex.domain.widget.model.WidgetSettings

internal class GetWidgetAppointmentUseCaseImpl(
  private val dataSource: WidgetDataSource,
) : FlowUseCaseImpl<Int, WidgetAppointmentData>(),
  GetWidgetAppointmentUseCase {
  override fun createFlow(param: Int): Flow<Result<WidgetAppointmentData>> {
    // The parameter selects which widget's settings to read.
    val widgetSettingsFlow = dataSource.getWidgetSettingsFlow(param)
    val closestAppointmentFlow = dataSource.getClosestAppointmentFlow()
    // Combine waits until both flows have emitted once, then emits again on each later emission of
    // either flow.
    return combine(widgetSettingsFlow, closestAppointmentFlow) { settings, appointment ->
      val widgetData =
        WidgetAppointmentData(
          appointment = appointment,
          widgetSettings =
            settings
              ?: WidgetSettings(size = SizeF(WidgetSettings.DEFAULT_WIDTH, WidgetSettings.DEFAULT_HEIGHT)),
        )
      Result.success(widgetData)
    }
  }
}
