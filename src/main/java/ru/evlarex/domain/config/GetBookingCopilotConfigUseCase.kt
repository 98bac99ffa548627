/*
 * Contract for a flow use case that takes Unit and returns a BookingCopilotConfig.
 */
package ru.evlarex.domain.config

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

interface GetBookingCopilotConfigUseCase : FlowUseCase<Unit, BookingCopilotConfig>
