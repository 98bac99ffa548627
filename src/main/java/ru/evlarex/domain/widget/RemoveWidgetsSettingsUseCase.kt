/*
 * Declares a UseCase with neither input nor result value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.UseCase

interface RemoveWidgetsSettingsUseCase : UseCase<Unit, Unit>
