/*
 * Contract: persists the given update info and emits Unit values.
 */
package ru.evlarex.domain.update

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.update.model.UpdateInfo

interface SaveUpdateInfoUseCase : FlowUseCase<UpdateInfo, Unit>
