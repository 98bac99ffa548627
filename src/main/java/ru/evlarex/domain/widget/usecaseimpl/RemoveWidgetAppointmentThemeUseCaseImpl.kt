/*
 * Deletes the stored theme for the widget selected by the parameter, passing it straight to the
 * data source.
 */
package ru.evlarex.domain.widget.usecaseimpl

import ru.evlarex.domain.widget.RemoveWidgetAppointmentThemeUseCase
import ru.evlarex.domain.widget.WidgetDataSource

internal class RemoveWidgetAppointmentThemeUseCaseImpl(
    private val widgetDataSource: WidgetDataSource,
) : RemoveWidgetAppointmentThemeUseCase {
    override suspend fun execute(param: Int) {
        widgetDataSource.removeWidgetAppointmentTheme(param)
    }
}
