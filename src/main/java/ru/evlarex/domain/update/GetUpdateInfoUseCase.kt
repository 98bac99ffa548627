/*
 * Contract: emits the update type fetched for this build version.
 */
package ru.evlarex.domain.update

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.update.model.UpdateType

interface GetUpdateInfoUseCase : FlowUseCase<Unit, UpdateType>
