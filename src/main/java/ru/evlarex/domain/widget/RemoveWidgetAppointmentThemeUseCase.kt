/*
 * Declares a UseCase that takes an Int and returns no value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.UseCase

interface RemoveWidgetAppointmentThemeUseCase : UseCase<Int, Unit>
