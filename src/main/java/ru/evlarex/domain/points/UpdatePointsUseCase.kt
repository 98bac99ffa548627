/*
 * Declares a flow use case that takes no input and signals completion with Unit.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase

interface UpdatePointsUseCase : FlowUseCase<Unit, Unit>
