/*
 * Declares a flow use case with no input that produces a nullable Points value.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.Points

interface GetLocalPointsUseCase: FlowUseCase<Unit, Points?>
