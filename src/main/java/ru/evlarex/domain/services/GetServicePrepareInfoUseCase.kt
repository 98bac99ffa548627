/*
 * Contract producing a flow of service preparation info from a nullable Int.
 */
package ru.evlarex.domain.services

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.services.model.ServicePrepareInfo

interface GetServicePrepareInfoUseCase : FlowUseCase<Int?, ServicePrepareInfo>
