/*
 * Contract for streaming app settings, needing no input parameter.
 */
package ru.evlarex.domain.settings

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.settings.model.AppSettings

interface GetAppSettingsUseCase : FlowUseCase<Unit, AppSettings>
