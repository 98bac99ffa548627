/*
 * Flow use case with no input or output beyond Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

interface CleanupLocalEventsUseCase : FlowUseCase<Unit, Unit>
