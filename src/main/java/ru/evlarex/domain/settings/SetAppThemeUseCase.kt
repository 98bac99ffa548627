/*
 * Contract for changing the app theme, producing Unit when done.
 */
package ru.evlarex.domain.settings

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.settings.model.AppTheme

interface SetAppThemeUseCase : FlowUseCase<AppTheme, Unit>
