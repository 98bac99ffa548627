/*
 * Declares a flow use case with no input that produces an ExpirePoints value.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.ExpirePoints

interface GetExpirePointsUseCase : FlowUseCase<Unit, ExpirePoints>
