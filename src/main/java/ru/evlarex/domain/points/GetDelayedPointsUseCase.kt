/*
 * Declares a flow use case with no input that produces a nullable DelayedPoints value.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.DelayedPoints

interface GetDelayedPointsUseCase: FlowUseCase<Unit, DelayedPoints?>
