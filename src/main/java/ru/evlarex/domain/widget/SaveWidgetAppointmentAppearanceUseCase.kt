/*
 * Declares a UseCase taking SaveWidgetThemeParams and returning no value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.UseCase
import ru.evlarex.domain.widget.usecaseimpl.SaveWidgetThemeParams

interface SaveWidgetAppointmentAppearanceUseCase : UseCase<SaveWidgetThemeParams, Unit>
