/*
 * Contract for setting segments from a SegmentsParam, with no result beyond Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.SegmentsParam

interface SetSegmentsUseCase : FlowUseCase<SegmentsParam, Unit>
