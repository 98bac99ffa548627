/*
 * Flow use case that takes no input and yields nullable Coords.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Coords

interface GetUserCityCoordsUseCase: FlowUseCase<Unit, Coords?>
