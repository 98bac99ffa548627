/*
 * Fixed implementation of the booking copilot config use case that reads no source and always
 * yields the same empty config.
 */
package ru.evlarex.domain.config

import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.FlowUseCaseImpl

class GetBookingCopilotConfigBenchmarkUseCaseImpl : FlowUseCaseImpl<Unit, BookingCopilotConfig>(),
    GetBookingCopilotConfigUseCase {

    override fun createFlow(param: Unit): Flow<Result<BookingCopilotConfig>> {
        // flowOf emits this one success value and then completes: no city ids, no condition and
        // variant NONE.
        return flowOf(
            Result.success(
                BookingCopilotConfig(
                    cityIds = emptySet(),
                    condition = null,
                    variant = BookingCopilotVariant.NONE,
                ),
            ),
        )
    }
}
