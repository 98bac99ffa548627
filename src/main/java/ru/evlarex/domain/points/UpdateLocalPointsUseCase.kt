/*
 * Declares a flow use case that takes no input and whose results carry only Unit.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase

interface UpdateLocalPointsUseCase : FlowUseCase<Unit, Unit>
