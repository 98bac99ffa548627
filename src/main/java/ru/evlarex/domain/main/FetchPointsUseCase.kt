/*
 * Use-case contract that streams PointsResult for a Unit parameter.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.main.model.PointsResult

interface FetchPointsUseCase : FlowUseCase<Unit, PointsResult>
