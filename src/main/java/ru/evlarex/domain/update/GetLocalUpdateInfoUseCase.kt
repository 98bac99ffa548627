/*
 * Contract: emits the locally stored update info as a flow.
 */
package ru.evlarex.domain.update

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.update.model.UpdateInfo

interface GetLocalUpdateInfoUseCase : FlowUseCase<Unit, UpdateInfo>
