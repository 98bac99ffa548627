/*
 * Declares a flow use case that takes no input and yields Points.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.Points

interface GetPointsUseCase : FlowUseCase<Unit, Points>
