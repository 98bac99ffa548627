/*
 * Declares a flow use case with no input parameter and no result value.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase

interface ClearLocalPointsUseCase : FlowUseCase<Unit, Unit>
